package serpro.ppgd.irpf.ganhosdecapital;

import serpro.ppgd.irpf.P;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * One cost of acquisition or renovation of a real estate in GCAP, by month and year, with its cost
 * coefficient and the reductions it gives.
 */
public class ItemDadosReforma extends ObjetoNegocio {

	private CPF cpf = new CPF(this, "Cpf");

	private Alfa numeroItem = new Alfa(this, "Numero item");

	private Alfa mes = new Alfa(this, "Mes");

	private Alfa ano = new Alfa(this, "Ano");

	private P parcela = new P(this, "Parcela");

	private P coeficienteCusto = new P(this, "Coeficiente custo", 3, 6);

	private P percentualReducao35 = new P(this, "Percentual reducao 3 5", 3, 6);

	private P percentualReducao60 = new P(this, "Percentual reducao 6 0", 3, 6);

	private P valorReducao35 = new P(this, "Valor reducao 3 5");

	private P valorReducao60 = new P(this, "Valor reducao 6 0");

	public CPF getCpf() {
		return cpf;
	}

	public Alfa getNumeroItem() {
		return numeroItem;
	}

	public Alfa getMes() {
		return mes;
	}

	public Alfa getAno() {
		return ano;
	}

	public P getParcela() {
		return parcela;
	}

	public P getCoeficienteCusto() {
		return coeficienteCusto;
	}

	public P getPercentualReducao35() {
		return percentualReducao35;
	}

	public P getPercentualReducao60() {
		return percentualReducao60;
	}

	public P getValorReducao35() {
		return valorReducao35;
	}

	public P getValorReducao60() {
		return valorReducao60;
	}
}
