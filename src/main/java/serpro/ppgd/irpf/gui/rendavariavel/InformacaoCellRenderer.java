/*
 * Renders each table cell as a new opaque, right-aligned label showing the cell value's formatted
 * content, coloured by selection and by whether the model allows editing that cell.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import classes.BordasPadrao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import serpro.ppgd.negocio.Informacao;

public final class InformacaoCellRenderer implements TableCellRenderer {
	
	@Override
	public final Component getTableCellRendererComponent(JTable table, Object o, boolean isSelected, boolean hasFocus, int row, int column) {
		JLabel label = new JLabel();
		label.setOpaque(true);
		// The cast requires every cell value to be an Informacao. Any other type throws
		// ClassCastException.
		label.setText(((Informacao)o).getConteudoFormatado());
		// A cell that is selected but lacks focus falls to the else branch, so it is styled by
		// editability rather than as selected.
		if (isSelected && hasFocus) {
			label.setForeground(Color.WHITE);
			label.setBackground(table.getSelectionBackground());
		} else {
			if (table.getModel().isCellEditable(row, column)) {
				label.setBackground(Color.WHITE);
				label.setFont(label.getFont().deriveFont(Font.PLAIN));
			} else {
				// Read-only cells get a light grey background and grey text, while editable cells
				// keep the default text colour.
				label.setBackground(new Color(245, 245, 245));
				label.setForeground(new Color(155, 155, 155));
			}
		}
		label.setHorizontalAlignment(JLabel.RIGHT);
		label.setBorder(BordasPadrao.bordaCelula);
		return label;
	}

}
