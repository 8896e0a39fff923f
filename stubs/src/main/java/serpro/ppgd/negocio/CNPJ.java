/* Stand-in for the platform library: a CNPJ number (14 digits, shown as 00.000.000/0000-00). */
package serpro.ppgd.negocio;

public class CNPJ extends NI {

	public CNPJ() {
		super();
	}

	public CNPJ(ObjetoNegocio owner, String nomeCampo) {
		super(owner, nomeCampo);
	}
}
