package serpro.ppgd.irpf.gui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * Table of the list screens: its rows sort by a click on a column header, starting by the given
 * column; the columns listed as hidden are not shown.
 */
public class SortableTable extends BaseTable {

	private static final long serialVersionUID = 1L;

	/** Titles of the columns, when set, in place of the model's names. */
	public String[] columnTitles;

	private final TableRowSorter<TableModel> ordenador;

	public SortableTable(TableModel modelo, int colunaOrdenacao, Integer[] colunasOcultas) {
		super(modelo);
		ordenador = new TableRowSorter<TableModel>(modelo);
		setRowSorter(ordenador);
		if (colunaOrdenacao >= 0 && colunaOrdenacao < modelo.getColumnCount()) {
			ordenar(colunaOrdenacao, 0);
		}
		if (colunasOcultas != null) {
			List<Integer> ocultas = new ArrayList<Integer>(Arrays.asList(colunasOcultas));
			for (int i = modelo.getColumnCount() - 1; i >= 0; i--) {
				if (ocultas.contains(Integer.valueOf(i))) {
					TableColumn coluna = getColumnModel().getColumn(i);
					removeColumn(coluna);
				}
			}
		}
	}

	/** Shows the titles set in columnTitles (by model column) in the header. */
	@Override
	public void addNotify() {
		super.addNotify();
		if (columnTitles != null) {
			for (int i = 0; i < getColumnModel().getColumnCount(); i++) {
				TableColumn coluna = getColumnModel().getColumn(i);
				if (coluna.getModelIndex() < columnTitles.length) {
					coluna.setHeaderValue("<html><center>" + columnTitles[coluna.getModelIndex()] + "</center></html>");
				}
			}
			getTableHeader().repaint();
		}
	}

	/** Sorts by the column: ordem 0 ascending, otherwise descending. */
	public void ordenar(int coluna, int ordem) {
		List<RowSorter.SortKey> chaves = new ArrayList<RowSorter.SortKey>();
		chaves.add(new RowSorter.SortKey(coluna, ordem == 0 ? SortOrder.ASCENDING : SortOrder.DESCENDING));
		ordenador.setSortKeys(chaves);
	}
}
