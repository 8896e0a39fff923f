/* Stand-in for the platform library: one row of a pendency list. A row without a pendency
 * (severity 0) is the title of the rows that follow it (the screen they belong to). */
package serpro.ppgd.gui.pendencia;

import java.util.ArrayList;
import java.util.List;

import serpro.ppgd.negocio.Pendencia;

public class LinhaPendencia {

	private final Pendencia pendencia;

	private final String campo;

	/** A title row. */
	public LinhaPendencia(String titulo) {
		this.pendencia = null;
		this.campo = titulo == null ? "" : titulo;
	}

	/** The row of a pendency: its message (or, without one, the field's name). */
	public LinhaPendencia(Pendencia pendencia) {
		this.pendencia = pendencia;
		String texto = pendencia.getMensagem();
		if (texto == null && pendencia.getCampoInformacao() != null) {
			texto = pendencia.getCampoInformacao().getNomeCampo();
		}
		this.campo = texto == null ? "" : texto;
	}

	/**
	 * The rows of the pendencies in their order, with a title row (the screen's name) before each
	 * run of pendencies of one screen.
	 */
	public static List<LinhaPendencia> montaLinhas(List<Pendencia> pendencias) {
		List<LinhaPendencia> linhas = new ArrayList<>();
		String tituloAnterior = null;
		for (Pendencia p : pendencias) {
			String titulo = p.getFicha() != null ? p.getFicha() : p.getNomeAba();
			if (titulo != null && !titulo.equals(tituloAnterior)) {
				linhas.add(new LinhaPendencia(titulo));
				tituloAnterior = titulo;
			}
			linhas.add(new LinhaPendencia(p));
		}
		return linhas;
	}

	/** The text of the row. */
	public String getCampo() {
		return campo;
	}

	/** The pendency, or null for a title row. */
	public Pendencia getPendencia() {
		return pendencia;
	}

	/** 0 for a title row; otherwise the pendency's severity (2 warning, 3 or 5 error). */
	public int getSeveridade() {
		return pendencia == null ? 0 : pendencia.getSeveridade();
	}

	public String getSeveridadeAsString() {
		switch (getSeveridade()) {
		case 0:
			return "";
		case 2:
			return "Aviso";
		default:
			return "Erro";
		}
	}

	public String toString() {
		return campo;
	}
}
