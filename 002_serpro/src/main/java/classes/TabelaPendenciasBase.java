package classes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import serpro.ppgd.gui.pendencia.LinhaPendencia;
import serpro.ppgd.negocio.Pendencia;

/**
 * The rows of a pendency list (LinhaPendencia): the errors first, then the warnings, each run of
 * pendencies of one ficha under a title row with the ficha's name. Column 0 shows the severity
 * (Aviso, Erro) and column 1 the pendency's text; a title row shows the ficha's name in the title
 * column and nothing in the other. The preferred widths of the columns go with the model, for the
 * table that shows it.
 */
public class TabelaPendenciasBase extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	private final String[] colunas;

	private final int colunaTitulo;

	private final int[] larguras;

	private final List linhas;

	/**
	 * The model over the rows given (LinhaPendencia), with the columns' names and preferred widths;
	 * colunaTitulo is the column where a title row shows the ficha's name.
	 */
	public TabelaPendenciasBase(String[] colunas, int colunaTitulo, int[] larguras, List linhas) {
		this.colunas = colunas;
		this.colunaTitulo = colunaTitulo;
		this.larguras = larguras;
		this.linhas = linhas;
	}

	/** Shows the pendencies: the errors (severities 3 and 5) before the warnings (2). */
	public void setPendencias(List pendencias) {
		List<Pendencia> ordenadas = new ArrayList<Pendencia>(pendencias);
		Collections.sort(ordenadas, new Comparator<Pendencia>() {
			public int compare(Pendencia a, Pendencia b) {
				return Boolean.compare(a.getSeveridade() == 2, b.getSeveridade() == 2);
			}
		});
		linhas.clear();
		linhas.addAll(LinhaPendencia.montaLinhas(ordenadas));
		fireTableDataChanged();
	}

	public final LinhaPendencia getLinhaPendenciaAt(int linha) {
		return (LinhaPendencia) linhas.get(linha);
	}

	/** The preferred widths of the columns. */
	public final int[] getLarguras() {
		return larguras;
	}

	public int getRowCount() {
		return linhas.size();
	}

	public int getColumnCount() {
		return colunas.length;
	}

	@Override
	public String getColumnName(int coluna) {
		return colunas[coluna];
	}

	public Object getValueAt(int rowIndex, int colIndex) {
		LinhaPendencia linha = getLinhaPendenciaAt(rowIndex);
		if (linha.getPendencia() == null) {
			return colIndex == colunaTitulo ? linha.getCampo() : "";
		}
		return colIndex == 0 ? linha.getSeveridadeAsString() : linha.getCampo();
	}
}
