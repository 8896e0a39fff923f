package serpro.ppgd.irpf.ganhosdecapital;

import serpro.ppgd.irpf.P;
import serpro.ppgd.negocio.Alfa;

/**
 * The data of one disposal of a movable or real-estate asset imported from GCAP: the operation,
 * the disposal data and, for real estate, the reductions of the gain (single property, acquisition
 * before 1988, reinvestment) and the renovation costs.
 */
public class ItemDadosBem extends ItemDadosGCap {

	private ItemDadosApuracao dadosApuracao = new ItemDadosApuracao();

	private ColecaoReforma colReforma = new ColecaoReforma();

	private Alfa descricaoBem = new Alfa(this, "Descricao bem");

	private Alfa descricaoOperacao = new Alfa(this, "Descricao operacao");

	private P ganhoCapital = new P(this, "Ganho capital");

	private Alfa indFichaReducao = new Alfa(this, "Ind ficha reducao");

	private Alfa indUnicoImovel = new Alfa(this, "Ind unico imovel");

	private Alfa indReducaoUnica = new Alfa(this, "Ind reducao unica");

	private Alfa indRedAquisParcelada = new Alfa(this, "Ind red aquis parcelada");

	private Alfa indRedAmpliacaoReforma = new Alfa(this, "Ind red ampliacao reforma");

	private P fatorReducao35 = new P(this, "Fator reducao 3 5", 3, 6);

	private P fatorReducao60 = new P(this, "Fator reducao 6 0", 3, 6);

	private P valorReducao35 = new P(this, "Valor reducao 3 5");

	private P valorReducao60 = new P(this, "Valor reducao 6 0");

	private P valorResultadoAposReduc35 = new P(this, "Valor resultado apos reduc 3 5");

	private P valorResultadoAposReduc60 = new P(this, "Valor resultado apos reduc 6 0");

	private P percentualReducao = new P(this, "Percentual reducao", 3, 6);

	private P totalReducaoDiferida = new P(this, "Total reducao diferida");

	private P valorGanhoAposValorAplicado = new P(this, "Valor ganho apos valor aplicado");

	private P valorImpostoDevidoAposReAplicado = new P(this, "Valor imposto devido apos re aplicado");

	public Alfa getDescricaoBem() {
		return descricaoBem;
	}

	public Alfa getDescricaoOperacao() {
		return descricaoOperacao;
	}

	public P getGanhoCapital() {
		return ganhoCapital;
	}

	public Alfa getIndFichaReducao() {
		return indFichaReducao;
	}

	public Alfa getIndUnicoImovel() {
		return indUnicoImovel;
	}

	public Alfa getIndReducaoUnica() {
		return indReducaoUnica;
	}

	public Alfa getIndRedAquisParcelada() {
		return indRedAquisParcelada;
	}

	public Alfa getIndRedAmpliacaoReforma() {
		return indRedAmpliacaoReforma;
	}

	public P getFatorReducao35() {
		return fatorReducao35;
	}

	public P getFatorReducao60() {
		return fatorReducao60;
	}

	public P getValorReducao35() {
		return valorReducao35;
	}

	public P getValorReducao60() {
		return valorReducao60;
	}

	public P getValorResultadoAposReduc35() {
		return valorResultadoAposReduc35;
	}

	public P getValorResultadoAposReduc60() {
		return valorResultadoAposReduc60;
	}

	public P getPercentualReducao() {
		return percentualReducao;
	}

	public P getTotalReducaoDiferida() {
		return totalReducaoDiferida;
	}

	public P getValorGanhoAposValorAplicado() {
		return valorGanhoAposValorAplicado;
	}

	public P getValorImpostoDevidoAposReAplicado() {
		return valorImpostoDevidoAposReAplicado;
	}

	public ItemDadosApuracao getDadosApuracao() {
		return dadosApuracao;
	}

	public ColecaoReforma getColReforma() {
		return colReforma;
	}
}
