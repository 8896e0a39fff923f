package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * Alimony paid out of income received accumulatedly (RRA), as an income statement details it: the
 * person receiving it (alimentando) and the amount.
 */
public class ItemPensaoAlimenticiaRendAcm extends ObjetoNegocio {

	private Alfa alimentando = new Alfa(this, "Alimentando", 60);

	private Valor valor = new Valor(this, "Valor");

	public Alfa getAlimentando() {
		return alimentando;
	}

	public Valor getValor() {
		return valor;
	}
}
