/* Stand-in for the platform library: a validator that is asked before a typed value is taken and
 * that can refuse it; the edit component shows its message in a popup and calls acaoOk/acaoCancelar.
 * At severity 5 (or more) the value is refused (message with OK only, then acaoCancelar). */
package serpro.ppgd.negocio;

public abstract class ValidadorImpeditivoDefault extends ValidadorDefault {

	/** The value about to be set (as typed), read by validarImplementado. */
	protected Object proximoConteudo;

	/** 0: message with an OK button only (then acaoOk); otherwise OK and Cancel. */
	private int tipoExibicao = 1;

	private boolean desfazModificacaoAoCancelar = true;

	/** Asks the user (severity 4); a validator that refuses the value sets severity 5 itself. */
	public ValidadorImpeditivoDefault(String mensagem) {
		super((byte) 4);
		setMensagemValidacao(mensagem);
	}

	public ValidadorImpeditivoDefault(byte severidade) {
		super(severidade);
	}

	public abstract void acaoOk();

	public abstract void acaoCancelar();

	public abstract String getTituloPopup();

	public Object getProximoConteudo() {
		return proximoConteudo;
	}

	public void setProximoConteudo(Object proximoConteudo) {
		this.proximoConteudo = proximoConteudo;
	}

	public int getTipoExibicao() {
		return tipoExibicao;
	}

	public void setTipoExibicao(int tipoExibicao) {
		this.tipoExibicao = tipoExibicao;
	}

	public boolean isDesfazModificacaoAoCancelar() {
		return desfazModificacaoAoCancelar;
	}

	public void setDesfazModificacaoAoCancelar(boolean desfaz) {
		this.desfazModificacaoAoCancelar = desfaz;
	}
}
