package serpro.ppgd.irpf.eleicoes;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CNPJ;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * A donation to a political party, a financial committee or a candidate for elective office: the
 * beneficiary's CNPJ and name and the amount donated.
 */
public class Doacao extends ObjetoNegocio implements ObjetoFicha {

	private CNPJ cnpj = new CNPJ(this, "CNPJ");

	private Alfa nome = new Alfa(this, "Nome do candidato, partido pol\u00edtico ou comit\u00ea financeiro", 60);

	private Valor valor = new Valor(this, "Valor");

	public CNPJ getCNPJ() {
		return cnpj;
	}

	public Alfa getNome() {
		return nome;
	}

	public Valor getValor() {
		return valor;
	}

	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.eleicoes.PainelDoacoesCampanhasLista";
	}

	public String getNomeAba() {
		return null;
	}
}
