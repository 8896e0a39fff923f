/* Stand-in for the platform library: the result of one validator (message and severity). */
package serpro.ppgd.negocio;

public class RetornoValidacao {

	/** 0: valid. 2: warning. 3 and 5: error. */
	private byte severidade;

	private String mensagemValidacao;

	private String tituloPopup;

	public RetornoValidacao(String mensagemValidacao) {
		this(mensagemValidacao, (byte) 3);
	}

	public RetornoValidacao(String mensagemValidacao, byte severidade) {
		this.mensagemValidacao = mensagemValidacao;
		this.severidade = severidade;
	}

	/** A result of the severity, with no message of its own (the validator's is used). */
	public RetornoValidacao(byte severidade) {
		this(null, severidade);
	}

	public RetornoValidacao(boolean valido) {
		this(null, valido ? (byte) 0 : (byte) 3);
	}

	public byte getSeveridade() {
		return severidade;
	}

	public void setSeveridade(byte severidade) {
		this.severidade = severidade;
	}

	public String getMensagemValidacao() {
		return mensagemValidacao;
	}

	public void setMensagemValidacao(String mensagemValidacao) {
		this.mensagemValidacao = mensagemValidacao;
	}

	public String getTituloPopup() {
		return tituloPopup;
	}

	public boolean isValido() {
		return severidade == 0;
	}
}
