package serpro.ppgd.irpf.gui;

import javax.swing.RowSorter;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * Table of a quadro auxiliar and of the small lists of a ficha: the rows keep the collection's
 * order (the total row, when the model has one, stays last), cells render by the type of their
 * field (CellRenderer) and the last row is bold.
 */
public class TabelaQuadroAuxiliarPadrao extends SortableTable {

	private static final long serialVersionUID = 1L;

	/**
	 * @param colunas the model's columns the rows are laid out by; all columns show
	 */
	public TabelaQuadroAuxiliarPadrao(TableModel modelo, int idQuadro, Integer[] colunas) {
		super(modelo, -1, null);
		RowSorter<? extends TableModel> ordenador = getRowSorter();
		if (ordenador instanceof TableRowSorter) {
			for (int i = 0; i < modelo.getColumnCount(); i++) {
				((TableRowSorter<?>) ordenador).setSortable(i, false);
			}
		}
		setDefaultRenderer(Object.class, modelo instanceof BaseColecaoTableModel ? new CellRenderer(true) : new CellRenderer());
		setRowHeight(22);
	}
}
