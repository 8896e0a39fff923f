/* Stand-in for the platform library: a date field, stored as ddMMyyyy and shown as dd/MM/yyyy. */
package serpro.ppgd.negocio;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Data extends Informacao {

	public Data() {
		super();
	}

	public Data(ObjetoNegocio owner, String nomeCampo) {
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
		return d.substring(0, 2) + "/" + d.substring(2, 4) + "/" + d.substring(4, 8);
	}

	public void setConteudo(Date data) {
		setConteudo(data == null ? "" : new SimpleDateFormat("ddMMyyyy").format(data));
	}

	public String getDia() {
		String d = naoFormatado();
		return d.length() == 8 ? d.substring(0, 2) : null;
	}

	public String getMes() {
		String d = naoFormatado();
		return d.length() == 8 ? d.substring(2, 4) : null;
	}

	public String getAno() {
		String d = naoFormatado();
		return d.length() == 8 ? d.substring(4, 8) : null;
	}

	/** True when the content is a real calendar date. */
	public boolean isDataValida() {
		return asDate() != null;
	}

	/** The date, or null when empty or not a real date. */
	public Date asDate() {
		String d = naoFormatado();
		if (d.length() != 8) {
			return null;
		}
		SimpleDateFormat f = new SimpleDateFormat("ddMMyyyy");
		f.setLenient(false);
		try {
			return f.parse(d);
		} catch (ParseException e) {
			return null;
		}
	}

	private String chave() {
		String d = naoFormatado();
		return d.length() == 8 ? d.substring(4, 8) + d.substring(2, 4) + d.substring(0, 2) : "";
	}

	/** True when this date comes after the other. */
	public boolean maisNova(Data outra) {
		return chave().compareTo(outra.chave()) > 0;
	}

	/** True when this date comes before the other. */
	public boolean maisAntiga(Data outra) {
		return chave().compareTo(outra.chave()) < 0;
	}

	@Override
	public int compareTo(Object outro) {
		return chave().compareTo(((Data) outro).chave());
	}
}
