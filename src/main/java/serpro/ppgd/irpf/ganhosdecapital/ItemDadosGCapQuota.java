package serpro.ppgd.irpf.ganhosdecapital;

import serpro.ppgd.irpf.P;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * One kind of quota or share sold in a GCAP disposal of participations: its kind, quantity sold,
 * cost and weighted average cost.
 */
public class ItemDadosGCapQuota extends ObjetoNegocio {

	private CPF cpf = new CPF(this, "Cpf");

	private Alfa numeroItem = new Alfa(this, "Numero item");

	private Alfa codigoEspecie = new Alfa(this, "Codigo especie");

	private P quantidadeAlienada = new P(this, "Quantidade alienada");

	private P valorCusto = new P(this, "Valor custo");

	private P valorPonderado = new P(this, "Valor ponderado");

	public CPF getCpf() {
		return cpf;
	}

	public Alfa getNumeroItem() {
		return numeroItem;
	}

	public Alfa getCodigoEspecie() {
		return codigoEspecie;
	}

	public P getQuantidadeAlienada() {
		return quantidadeAlienada;
	}

	public P getValorCusto() {
		return valorCusto;
	}

	public P getValorPonderado() {
		return valorPonderado;
	}
}
