/*
 * Renders each cell as a new opaque, right-aligned JLabel (4 is SwingConstants.RIGHT) holding the
 * formatted content of the Informacao it is given. The background depends on whether the cell is
 * editable and on its row, and focus overrides both.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.BordasPadrao;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import serpro.ppgd.negocio.Informacao;

public final class InformacaoCellRenderer
  implements TableCellRenderer
{
  private static final Color corFundoAlternado = new Color(234, 242, 251);

  @Override
  public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
  {
    JLabel label = new JLabel();
    label.setOpaque(true);

    // Every value in the column must be an Informacao; any other type fails this cast with a
    // ClassCastException.
    label.setText(((Informacao)value).getConteudoFormatado());

    if (table.getModel().isCellEditable(row, column)) {
      label.setBackground(Color.WHITE);
      label.setFont(label.getFont().deriveFont(0));
    } else if (row == 12) {
      label.setBackground(corFundoAlternado);
    } else {
      label.setBackground(new JPanel().getBackground());
    }

    label.setHorizontalAlignment(4);

    // Focus is applied last, so a focused cell always shows the selection background with white
    // text, whatever background the branch above chose.
    if (hasFocus) {
      label.setForeground(Color.WHITE);
      label.setBackground(table.getSelectionBackground());
    }

    label.setBorder(BordasPadrao.bordaCelula);

    return label;
  }
}
