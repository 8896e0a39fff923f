/* Stand-in for the platform library: a postcode (8 digits, shown as 00000-000). */
package serpro.ppgd.negocio;

public class CEP extends Informacao {

	public CEP() {
		super();
	}

	public CEP(ObjetoNegocio owner, String nomeCampo) {
		super(owner, nomeCampo);
	}

	@Override
	protected String normaliza(String texto) {
		String d = texto == null ? "" : texto.replaceAll("[^0-9]", "");
		return d.length() > 8 ? d.substring(0, 8) : d;
	}

	@Override
	protected String formata(String d) {
		return d.length() == 8 ? d.substring(0, 5) + "-" + d.substring(5) : d;
	}
}
