/* Stand-in for the platform library: a code chosen from a table of ElementoTabela rows; the
 * content is the code (column 0) of the chosen row. */
package serpro.ppgd.negocio;

import java.util.ArrayList;
import java.util.List;

public class Codigo extends Informacao {

	private List colecaoElementoTabela;

	private int colunaFiltro = 0;

	public Codigo(ObjetoNegocio owner, String nomeCampo, List tabela) {
		super(owner, nomeCampo);
		this.colecaoElementoTabela = tabela == null ? new ArrayList() : tabela;
	}

	public Codigo() {
		this(null, "", null);
	}

	public List getColecaoElementoTabela() {
		return colecaoElementoTabela;
	}

	/**
	 * Replaces the table; a code that is not in the new table is cleared. The property
	 * "colecaoElementoTabela" tells the lists showing the table.
	 */
	public void setColecaoElementoTabela(List tabela) {
		List antiga = colecaoElementoTabela;
		this.colecaoElementoTabela = tabela == null ? new ArrayList() : tabela;
		if (!isVazio() && getElementoTabela() == null) {
			clear();
		}
		getObservadores().firePropertyChange("colecaoElementoTabela", antiga, colecaoElementoTabela);
	}

	/** The row whose code is the content, or null. */
	public ElementoTabela getElementoTabela() {
		int i = getIndiceElementoTabela();
		return i < 0 ? null : (ElementoTabela) colecaoElementoTabela.get(i);
	}

	public int getIndiceElementoTabela() {
		String codigo = naoFormatado();
		for (int i = 0; i < colecaoElementoTabela.size(); i++) {
			ElementoTabela e = (ElementoTabela) colecaoElementoTabela.get(i);
			if (e.getConteudo(0).equals(codigo)) {
				return i;
			}
		}
		return -1;
	}

	/** A column of the chosen row; empty when nothing is chosen. */
	public String getConteudoAtual(int coluna) {
		ElementoTabela e = getElementoTabela();
		return e == null ? "" : e.getConteudo(coluna);
	}

	public void setConteudo(ElementoTabela elemento) {
		setConteudo(elemento == null ? "" : elemento.getConteudo(0));
	}

	public void setColunaFiltro(int colunaFiltro) {
		this.colunaFiltro = colunaFiltro;
	}
}
