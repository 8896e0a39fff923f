package serpro.ppgd.irpf.negocio.gcap.aquisicao;

import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * One instalment of the acquisition cost of a property: its date and the amount paid, in reais
 * and, for a property abroad, in dollars of money of national origin and of money of foreign
 * origin.
 */
public class ParcelaAquisicao extends ObjetoNegocio {

	private Data data = new Data(this, "Data");

	private Valor valor = new Valor(this, "Valor (R$)");

	private Valor valorDolar = new Valor(this, "Valor de origem nacional (US$)");

	private Valor valorMoedaEstrangeira = new Valor(this, "Valor de origem em moeda estrangeira (US$)");

	public Data getData() {
		return data;
	}

	public Valor getValor() {
		return valor;
	}

	public Valor getValorDolar() {
		return valorDolar;
	}

	public Valor getValorMoedaEstrangeira() {
		return valorMoedaEstrangeira;
	}
}
