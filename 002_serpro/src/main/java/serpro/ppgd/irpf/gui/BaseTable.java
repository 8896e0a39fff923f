package serpro.ppgd.irpf.gui;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * Table of the income program's screens. Subclasses set it up through three hooks, called when
 * it is built: configureRenderers (cell renderers), onSetup (anything else) and isSortable (true:
 * the rows sort by a click on a column header).
 */
public abstract class BaseTable extends JTable {

	private static final long serialVersionUID = 1L;

	public BaseTable() {
		super();
		configurar();
	}

	public BaseTable(TableModel modelo) {
		super(modelo);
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

	/**
	 * A cell whose value is of a class with a renderer of its own (set by configureRenderers, e.g.
	 * for panels) is drawn by that renderer, whatever the column's class.
	 */
	@Override
	public TableCellRenderer getCellRenderer(int linha, int coluna) {
		Object valor = getValueAt(linha, coluna);
		for (Class<?> c = valor == null ? null : valor.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			Object renderizador = defaultRenderersByColumnClass.get(c);
			if (renderizador instanceof TableCellRenderer) {
				return (TableCellRenderer) renderizador;
			}
		}
		return super.getCellRenderer(linha, coluna);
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
