/* Stand-in for the platform library: a CPF or CNPJ number (11 or 14 digits). */
package serpro.ppgd.negocio;

public class NI extends Informacao {

	public NI() {
		super();
	}

	public NI(ObjetoNegocio owner, String nomeCampo) {
		super(owner, nomeCampo);
	}

	protected int getMaximoDigitos() {
		return 14;
	}

	@Override
	protected String normaliza(String texto) {
		String d = texto == null ? "" : texto.replaceAll("[^0-9]", "");
		return d.length() > getMaximoDigitos() ? d.substring(0, getMaximoDigitos()) : d;
	}

	@Override
	protected String formata(String d) {
		if (d.length() == 11) {
			return d.substring(0, 3) + "." + d.substring(3, 6) + "." + d.substring(6, 9) + "-" + d.substring(9);
		}
		if (d.length() == 14) {
			return d.substring(0, 2) + "." + d.substring(2, 5) + "." + d.substring(5, 8) + "/" + d.substring(8, 12) + "-" + d.substring(12);
		}
		return d;
	}
}
