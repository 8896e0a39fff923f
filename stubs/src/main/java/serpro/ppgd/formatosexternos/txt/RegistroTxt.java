/* Stand-in for the platform library: one fixed-width record (line) of a text file, whose fields
 * are defined by the layout of its file kind and record type (see Leiaute). */
package serpro.ppgd.formatosexternos.txt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RegistroTxt {

	private final String tipoArquivo;

	private final String tipo;

	private final Map<String, CampoTxt> campos = new LinkedHashMap<>();

	/** An empty record of the type; its TIPO field, when it has one, holds the type. */
	public RegistroTxt(String tipoArquivo, String tipoRegistro) {
		this.tipoArquivo = tipoArquivo;
		this.tipo = tipoRegistro;
		for (Leiaute.Campo c : Leiaute.de(tipoArquivo).campos(tipoRegistro)) {
			campos.put(c.nome, new CampoTxt(c));
		}
		if (campos.containsKey("TIPO")) {
			campos.get("TIPO").set(tipoRegistro);
		}
	}

	/** The record type of the line in the file kind (the longest type name it starts with), or null. */
	public static String tipoDaLinha(String tipoArquivo, String linha) {
		return Leiaute.de(tipoArquivo).tipoDaLinha(linha);
	}

	public String getTipo() {
		return tipo;
	}

	public String getTipoArquivo() {
		return tipoArquivo;
	}

	/** The field of the name; an error when the record has none. */
	public CampoTxt fieldByName(String nome) {
		CampoTxt c = campos.get(nome);
		if (c == null) {
			throw new IllegalArgumentException("O registro " + tipo + " de " + tipoArquivo + " n\u00e3o tem o campo " + nome);
		}
		return c;
	}

	public boolean temCampo(String nome) {
		return campos.containsKey(nome);
	}

	public List<CampoTxt> getCampos() {
		return Collections.unmodifiableList(new ArrayList<>(campos.values()));
	}

	/** Takes every field from the line (a short line counts as blank at its end). */
	public void setLinha(String linha) {
		int posicao = 0;
		for (CampoTxt c : campos.values()) {
			int fim = Math.min(linha.length(), posicao + c.getTamanho());
			c.setTextoNaLinha(posicao < linha.length() ? linha.substring(posicao, fim) : "");
			posicao += c.getTamanho();
		}
	}

	/** The line of the record. */
	public String getLinha() {
		StringBuilder s = new StringBuilder();
		for (CampoTxt c : campos.values()) {
			s.append(c.getTextoNaLinha());
		}
		return s.toString();
	}

	/** The width of the record's line. */
	public int getTamanho() {
		int n = 0;
		for (CampoTxt c : campos.values()) {
			n += c.getTamanho();
		}
		return n;
	}

	public String toString() {
		return getLinha();
	}
}
