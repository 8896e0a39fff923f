/*
 * Renders cells whose values are themselves Swing components and returns that component as the
 * cell. A JPanel is tinted by its labels: light blue when a label's text contains "TOTAL" in any
 * letter case, darker blue otherwise. Selection colors override both.
 */
package serpro.ppgd.irpf.gui.rendpf;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public final class TotalRowRenderer
  implements TableCellRenderer
{
  private static final Color corPadrao = new Color(213, 231, 245);

  private static final Color corTotal = new Color(234, 242, 251);

  @Override
  public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
  {
    JComponent componente = (JComponent)value;

    if ((value instanceof JPanel)) {
      Component[] componentes = ((JPanel)value).getComponents();

      // Each label reassigns the background, so when a panel has several labels the last one
      // decides the color.
      for (int i = 0; i < componentes.length; i++)
        if ((componentes[i] instanceof JLabel))
          if (((JLabel)componentes[i]).getText().toUpperCase().contains("TOTAL"))
            componente.setBackground(corTotal);
          else {
            componente.setBackground(corPadrao);
          }
    }

    if (isSelected) {
      componente.setBackground(table.getSelectionBackground());

      componente.setForeground(table.getSelectionForeground());

      // Setting the panel's foreground does not change its labels' colors, so each label gets the
      // selection foreground directly.
      if ((value instanceof JPanel)) {
        Component[] componentes = ((JPanel)value).getComponents();
        for (int i = 0; i < componentes.length; i++) {
          if ((componentes[i] instanceof JLabel)) {
            ((JComponent)componentes[i]).setForeground(table.getSelectionForeground());
          }
        }
      }
    }

    return componente;
  }
}
