package serpro.ppgd.irpf.ganhosdecapital;

import serpro.ppgd.irpf.P;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * The disposal data of an asset imported from GCAP: acquisition and disposal dates, the disposal
 * value and the cost of an exchange.
 */
public class ItemDadosApuracao extends ObjetoNegocio {

	private Data dataAquisicao = new Data(this, "Data aquisicao");

	private Data dataAlienacao = new Data(this, "Data alienacao");

	private P alienacao = new P(this, "Alienacao");

	private P custoPermuta = new P(this, "Custo permuta");

	public Data getDataAquisicao() {
		return dataAquisicao;
	}

	public Data getDataAlienacao() {
		return dataAlienacao;
	}

	public P getAlienacao() {
		return alienacao;
	}

	public P getCustoPermuta() {
		return custoPermuta;
	}
}
