/* Stand-in for the platform library: base of the validators attached to an Informacao. */
package serpro.ppgd.negocio;

public abstract class ValidadorDefault {

	private Informacao informacao;

	private byte severidade;

	private String mensagemValidacao;

	private boolean validadorAtivo = true;

	public ValidadorDefault(byte severidade) {
		this.severidade = severidade;
	}

	public ValidadorDefault() {
		this((byte) 3);
	}

	/** The check itself: null (or a result of severity 0) when the content is valid. */
	public abstract RetornoValidacao validarImplementado();

	/** Runs the check; a result without its own message gets this validator's message and severity. */
	public RetornoValidacao validar() {
		if (!validadorAtivo) {
			return null;
		}
		RetornoValidacao retorno = validarImplementado();
		if (retorno == null || retorno.getSeveridade() == 0 && retorno.getMensagemValidacao() == null) {
			return null;
		}
		if (retorno.getMensagemValidacao() == null) {
			retorno.setMensagemValidacao(mensagemValidacao);
		}
		return retorno;
	}

	public Informacao getInformacao() {
		return informacao;
	}

	public void setInformacao(Informacao informacao) {
		this.informacao = informacao;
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

	public boolean isValidadorAtivo() {
		return validadorAtivo;
	}

	public void setValidadorAtivo(boolean validadorAtivo) {
		this.validadorAtivo = validadorAtivo;
	}
}
