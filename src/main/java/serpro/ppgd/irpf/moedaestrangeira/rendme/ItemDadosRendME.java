package serpro.ppgd.irpf.moedaestrangeira.rendme;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.moedaestrangeira.Identificacao;
import serpro.ppgd.irpf.moedaestrangeira.ItemIdentificado;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * One item of gains received originally in foreign currency: its identification, its summary data
 * and its installments.
 */
public class ItemDadosRendME extends ObjetoNegocio implements ItemIdentificado {

	private Identificacao identificacao = new Identificacao();

	private DadoME dadoME;

	private ColecaoParcelaApuracaoME colecaoParcelaApuracaoME = new ColecaoParcelaApuracaoME();

	public ItemDadosRendME(DeclaracaoIRPF declaracao) {
		dadoME = new DadoME(declaracao);
	}

	public Identificacao getIdentificacao() {
		return identificacao;
	}

	public DadoME getDadoME() {
		return dadoME;
	}

	public ColecaoParcelaApuracaoME getColecaoParcelaApuracaoME() {
		return colecaoParcelaApuracaoME;
	}

	/** Empty when none of its parts holds data (its fields are all in its parts). */
	@Override
	public boolean isVazio() {
		return identificacao.isVazio() && dadoME.isVazio() && colecaoParcelaApuracaoME.isVazio();
	}
}
