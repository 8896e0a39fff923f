package serpro.ppgd.irpf.declaracao.assistida.informerendimentos;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * One payer's line of an income statement ("informe de rendimentos") of income received from a
 * legal entity: the total income (holidays included), the official social security contribution,
 * the tax withheld and the 13th salary.
 */
public class ItemRendPJ extends ObjetoNegocio {

	private Valor rendRecebidoPJ = new Valor(this, "Total dos rendimentos (inclusive f\u00e9rias)");

	private Valor contribuicaoPrevOficial = new Valor(this, "Contribui\u00e7\u00e3o previdenci\u00e1ria oficial");

	private Valor impostoRetidoFonte = new Valor(this, "Imposto sobre a renda retido na fonte");

	private Valor decimoTerceiro = new Valor(this, "13\u00ba sal\u00e1rio");

	public Valor getRendRecebidoPJ() {
		return rendRecebidoPJ;
	}

	public Valor getContribuicaoPrevOficial() {
		return contribuicaoPrevOficial;
	}

	public Valor getImpostoRetidoFonte() {
		return impostoRetidoFonte;
	}

	public Valor getDecimoTerceiro() {
		return decimoTerceiro;
	}
}
