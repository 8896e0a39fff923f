/*
 * Groups one identified item of income received both in reais and in foreign currency. It holds
 * the identification, the reais data and the foreign-currency data, each with a collection of
 * calculation parcels, plus a standalone consolidated line and a collection of consolidated lines.
 * The constructor hands the declaration to the reais data, the foreign-currency data and the
 * consolidated collection; the parcel collections and the standalone line get none.
 * ColecaoRendReaisME creates each item through instanciaNovoObjeto.
 */
package serpro.ppgd.irpf.moedaestrangeira.rendreaisme;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.moedaestrangeira.Identificacao;
import serpro.ppgd.irpf.moedaestrangeira.ItemIdentificado;
import serpro.ppgd.irpf.moedaestrangeira.rendme.ColecaoParcelaApuracaoME;
import serpro.ppgd.irpf.moedaestrangeira.rendme.DadoME;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.ColecaoParcelaApuracaoReais;
import serpro.ppgd.irpf.moedaestrangeira.rendreais.DadoReais;
import serpro.ppgd.negocio.ObjetoNegocio;

public class ItemDadosRendReaisME extends ObjetoNegocio implements ItemIdentificado
{
    private Identificacao identificacao = new Identificacao();
    private DadoReais dadoReais;
    private DadoME dadoME;
    private DadoConsolidadoReaisME dadoConsolidadoReaisME;
    /**
     * Both parcel collections are built without the declaration, unlike dadoReais and dadoME.
     */
    private ColecaoParcelaApuracaoReais colecaoParcelaApuracaoReais = new ColecaoParcelaApuracaoReais();
    private ColecaoParcelaApuracaoME colecaoParcelaApuracaoME = new ColecaoParcelaApuracaoME();
    private ColecaoDadoConsolidadoReaisME colecaoDadoConsolidadoReaisME;


	public ItemDadosRendReaisME(DeclaracaoIRPF dec)
	{
		// This standalone line never goes through addValidador, so it has no CPF check. Only rows
		// inserted into colecaoDadoConsolidadoReaisME get one, through objetoInserido.
		dadoConsolidadoReaisME = new DadoConsolidadoReaisME();
		colecaoDadoConsolidadoReaisME = new ColecaoDadoConsolidadoReaisME(dec);
        dadoReais = new DadoReais(dec);
        dadoME = new DadoME(dec);
    }

	
    public Identificacao getIdentificacao()
    {
        return identificacao;
    }

    public void setIdentificacao(Identificacao identificacao)
    {
        this.identificacao = identificacao;
    }

	public DadoReais getDadoReais()
	{
		return dadoReais;
	}

	public void setDadoReais(DadoReais dadoReais)
	{
		this.dadoReais = dadoReais;
	}
	
	public ColecaoParcelaApuracaoReais getColecaoParcelaApuracaoReais()
	{
		return colecaoParcelaApuracaoReais;
	}
	public void setColecaoParcelaApuracaoReais(
			ColecaoParcelaApuracaoReais colecaoParcelaApuracaoReais)
	{
		this.colecaoParcelaApuracaoReais = colecaoParcelaApuracaoReais;
	}

	public DadoME getDadoME()
	{
		return dadoME;
	}


	public void setDadoME(DadoME dadoME)
	{
		this.dadoME = dadoME;
	}

	public ColecaoParcelaApuracaoME getColecaoParcelaApuracaoME()
	{
		return colecaoParcelaApuracaoME;
	}
	public void setColecaoParcelaApuracaoME(
			ColecaoParcelaApuracaoME colecaoParcelaApuracaoME)
	{
		this.colecaoParcelaApuracaoME = colecaoParcelaApuracaoME;
	}
	public DadoConsolidadoReaisME getDadoConsolidadoReaisME()
	{
		return dadoConsolidadoReaisME;
	}


	public void setDadoConsolidadoReaisME(
			DadoConsolidadoReaisME dadoConsolidadoReaisME)
	{
		this.dadoConsolidadoReaisME = dadoConsolidadoReaisME;
	}


	public ColecaoDadoConsolidadoReaisME getColecaoDadoConsolidadoReaisME()
	{
		return colecaoDadoConsolidadoReaisME;
	}


	public void setColecaoDadoConsolidadoReaisME(
			ColecaoDadoConsolidadoReaisME colecaoDadoConsolidadoReaisME)
	{
		this.colecaoDadoConsolidadoReaisME = colecaoDadoConsolidadoReaisME;
	}


	/** Empty when none of its parts holds data (its fields are all in its parts). */
	@Override
	public boolean isVazio()
	{
		// The consolidated line and its collection are not consulted, so an item that holds data
		// only there still counts as empty. Each && stops at the first part that has data.
		return identificacao.isVazio() && dadoReais.isVazio() && dadoME.isVazio() && colecaoParcelaApuracaoReais.isVazio()
				&& colecaoParcelaApuracaoME.isVazio();
	}

}
