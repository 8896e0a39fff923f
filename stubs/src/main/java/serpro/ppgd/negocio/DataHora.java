/* Stand-in for the platform library: a date and time field, stored as ddMMyyyyHHmmss. */
package serpro.ppgd.negocio;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DataHora extends Informacao {

	public DataHora() {
		super();
	}

	public DataHora(ObjetoNegocio owner, String nomeCampo) {
		super(owner, nomeCampo);
	}

	@Override
	protected String normaliza(String texto) {
		String d = texto == null ? "" : texto.replaceAll("[^0-9]", "");
		return d.length() > 14 ? d.substring(0, 14) : d;
	}

	@Override
	protected String formata(String d) {
		if (d.length() < 8) {
			return d;
		}
		String s = d.substring(0, 2) + "/" + d.substring(2, 4) + "/" + d.substring(4, 8);
		if (d.length() >= 12) {
			s += " " + d.substring(8, 10) + ":" + d.substring(10, 12);
		}
		if (d.length() == 14) {
			s += ":" + d.substring(12, 14);
		}
		return s;
	}

	public void setConteudo(Date data) {
		setConteudo(data == null ? "" : new SimpleDateFormat("ddMMyyyyHHmmss").format(data));
	}

	public Date asDate() {
		String d = naoFormatado();
		if (d.length() < 8) {
			return null;
		}
		String padrao = "ddMMyyyyHHmmss".substring(0, d.length());
		try {
			return new SimpleDateFormat(padrao).parse(d);
		} catch (ParseException | IllegalArgumentException e) {
			return null;
		}
	}
}
