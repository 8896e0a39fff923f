/* Stand-in for the platform library: one problem found in a declaration by a field's validator. */
package serpro.ppgd.negocio;

public class Pendencia {

	private final byte severidade;

	private final Informacao campoInformacao;

	private final String mensagem;

	private final String ficha;

	private final String classeFicha;

	private final String nomeAba;

	private final int numItem;

	public Pendencia(byte severidade, Informacao campoInformacao, String mensagem, String ficha, String classeFicha,
			String nomeAba, int numItem) {
		this.severidade = severidade;
		this.campoInformacao = campoInformacao;
		this.mensagem = mensagem;
		this.ficha = ficha;
		this.classeFicha = classeFicha;
		this.nomeAba = nomeAba;
		this.numItem = numItem;
	}

	public byte getSeveridade() {
		return severidade;
	}

	public Informacao getCampoInformacao() {
		return campoInformacao;
	}

	public String getMensagem() {
		return mensagem;
	}

	public String getFicha() {
		return ficha;
	}

	public String getClasseFicha() {
		return classeFicha;
	}

	public String getNomeAba() {
		return nomeAba;
	}

	/** Position (from 1) of the item in its list, or -1. */
	public int getNumItem() {
		return numItem;
	}
}
