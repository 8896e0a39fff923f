package serpro.ppgd.irpf.gui;

import java.awt.Color;
import java.awt.Font;

import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

import classes.DefaultTypeTable;

/**
 * Table of the income program's screens. Subclasses set it up through three hooks, called when
 * it is built: configureRenderers (cell renderers), onSetup (anything else) and isSortable (true:
 * the rows sort by a click on a column header). A cell of a column of no declared class is drawn by
 * the renderer of its value's class (DefaultTypeTable; configureRenderers sets them, e.g. for
 * panels).
 */
public abstract class BaseTable extends DefaultTypeTable {

	private static final long serialVersionUID = 1L;

	public BaseTable() {
		super();
		configurar();
	}

	public BaseTable(TableModel modelo) {
		setModel(modelo);
		configurar();
	}

	private void configurar() {
		setFont(new Font("Arial", Font.PLAIN, 11));
		setSelectionBackground(new Color(213, 231, 245));
		setSelectionForeground(new Color(0, 74, 106));
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		getTableHeader().setReorderingAllowed(false);
		configureRenderers();
		onSetup();
		setAutoCreateRowSorter(isSortable());
	}

	/** True when the rows sort by a click on a column header. */
	protected boolean isSortable() {
		return false;
	}

	/** Sets the cell renderers. */
	protected void configureRenderers() {
	}

	/** Any other set-up of the subclass. */
	protected void onSetup() {
	}
}
