/*
 * Renders each cell by returning the cell value itself. The value must be a JLabel or the cast
 * throws, and the selection and focus flags have no effect.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

final class LabelCellRenderer implements TableCellRenderer {

	LabelCellRenderer(PainelLimiteDeducaoIncentivo painel) {
	}

	public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		JLabel j = null;
		j = (JLabel)value;
		return j;
	}

}
