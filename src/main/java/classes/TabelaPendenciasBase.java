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
 * pendencies of one ficha under a title row with the ficha's name. The title column holds the row
 * (LinhaPendencia: the pendency's text, or the ficha's name), which the pendency table draws
 * (classes.PendenciaCellRenderer); the other column shows the severity (Aviso, Erro) and nothing on
 * a title row. The preferred widths of the columns go with the model, for the table that shows it.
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
		if (colIndex == colunaTitulo) {
			return linha;
		}
		return linha.getPendencia() == null ? null : linha.getSeveridadeAsString();
	}

	@Override
	public Class getColumnClass(int coluna) {
		return coluna == colunaTitulo ? LinhaPendencia.class : Object.class;
	}
}
