/*
 * Uses each cell value itself, which must be a JComponent, as the renderer component. It paints
 * the value in the table's selection colours or normal colours. For a JPanel value, the foreground
 * also goes to its direct JLabel children, so label text follows the row state.
 */
package classes;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public final class SelectionAwareCellRenderer implements TableCellRenderer {

	public final java.awt.Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		JComponent comp = (JComponent)value;

		if (isSelected) {
			comp.setBackground(table.getSelectionBackground());
			comp.setForeground(table.getSelectionForeground());

			if (value instanceof JPanel) {
				Component compComp[] = ((JPanel)value).getComponents();

				// Only direct children are recolored. Labels nested in inner panels keep their own
				// foreground.
				for (int i = 0; i < compComp.length; i++)
					if (compComp[i] instanceof JLabel)
						((JComponent)compComp[i]).setForeground(table.getSelectionForeground());

			}

		} else {
			comp.setBackground(table.getBackground());
			comp.setForeground(table.getForeground());

			if (value instanceof JPanel) {
				Component compComp[] = ((JPanel)value).getComponents();

				for (int i = 0; i < compComp.length; i++)
					if (compComp[i] instanceof JLabel)
						((JComponent)compComp[i]).setForeground(table.getForeground());
			}
		}

		return comp;
	}
}
