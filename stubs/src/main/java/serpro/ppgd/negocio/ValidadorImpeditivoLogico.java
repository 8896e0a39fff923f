/* Stand-in for the platform library: an impeding validator for a Logico (yes/no) field, asked
 * when the option that triggers it is chosen. */
package serpro.ppgd.negocio;

public abstract class ValidadorImpeditivoLogico extends ValidadorImpeditivoDefault {

	private String valorOpcaoDoLogico = Logico.SIM;

	public ValidadorImpeditivoLogico(String mensagem) {
		super(mensagem);
	}

	public String getValorOpcaoDoLogico() {
		return valorOpcaoDoLogico;
	}

	public void setValorOpcaoDoLogico(String valorOpcaoDoLogico) {
		this.valorOpcaoDoLogico = valorOpcaoDoLogico;
	}
}
