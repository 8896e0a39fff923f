/* Stand-in for the platform library: a CPF number (11 digits, shown as 000.000.000-00). */
package serpro.ppgd.negocio;

public class CPF extends NI {

	public CPF() {
		super();
	}

	public CPF(ObjetoNegocio owner, String nomeCampo) {
		super(owner, nomeCampo);
	}

	@Override
	protected int getMaximoDigitos() {
		return 11;
	}
}
