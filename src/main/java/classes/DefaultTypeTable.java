/*
 * A JTable that chooses a renderer and an editor per cell when a column declares Object as its
 * class, using the cell value's runtime class to look up the default. Mixed-type columns thus
 * display and edit each value by its own type, while a renderer or editor set on the column still
 * takes precedence.
 */
package classes;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class DefaultTypeTable extends JTable {

	private static final long serialVersionUID = 1L;

	public DefaultTypeTable() {
		super();
	}

	@Override
	public TableCellRenderer getCellRenderer(int row, int col) {
		TableColumn tableColumn = getColumnModel().getColumn(col);
		TableCellRenderer renderer = tableColumn.getCellRenderer();
		if (renderer == null) {
			Class<?> c = getColumnClass(col);
			// A null value leaves the lookup on Object, so the generic default is used.
			if (c.equals(Object.class)) {
				Object object = getValueAt(row, col);
				if (object != null) {
					c = object.getClass();
				}
			}
			renderer = getDefaultRenderer(c);
		}
		return renderer;
	}

	@Override
	public TableCellEditor getCellEditor(int row, int col) {
		TableColumn tableColumn = getColumnModel().getColumn(col);
		TableCellEditor editor = tableColumn.getCellEditor();
		if (editor == null) {
			// Same lookup as the renderer: the column's editor first, then the default editor for
			// the declared class or the value's class.
			Class<?> c = getColumnClass(col);
			if (c.equals(Object.class)) {
				Object object = getValueAt(row, col);
				if (object != null) {
					c = getValueAt(row, col).getClass();
				}
			}
			editor = getDefaultEditor(c);
		}
		return editor;
	}
}
