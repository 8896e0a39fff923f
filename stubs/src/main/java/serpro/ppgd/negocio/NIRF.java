/* Stand-in for the platform library: a rural property number (NIRF, 8 digits, shown as 0.000.000-0). */
package serpro.ppgd.negocio;

public class NIRF extends Informacao {

	public NIRF() {
		super();
	}

	public NIRF(String nomeCampo) {
		super(null, nomeCampo);
	}

	public NIRF(ObjetoNegocio owner, String nomeCampo) {
		super(owner, nomeCampo);
	}

	@Override
	protected String normaliza(String texto) {
		String d = texto == null ? "" : texto.replaceAll("[^0-9]", "");
		return d.length() > 8 ? d.substring(0, 8) : d;
	}

	@Override
	protected String formata(String d) {
		if (d.length() != 8) {
			return d;
		}
		return d.substring(0, 1) + "." + d.substring(1, 4) + "." + d.substring(4, 7) + "-" + d.substring(7);
	}
}
