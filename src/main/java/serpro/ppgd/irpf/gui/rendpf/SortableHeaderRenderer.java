/*
 * Paints table header cells with the title text in a fixed dark blue, a light blue background for
 * titled columns and white for blank ones. A sort icon is added to the column that is the table's
 * primary sort key. Borders come from the UIManager header settings and the font from the table
 * header. The same renderer instance is reconfigured and returned on every call.
 */
package serpro.ppgd.irpf.gui.rendpf;

import java.awt.Color;
import java.awt.Component;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.UIResource;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

public final class SortableHeaderRenderer extends DefaultTableCellRenderer
  implements UIResource
{
  private static final Color corCabecalho = new Color(213, 231, 245);

  private static final Color corTextoCabecalho = new Color(11, 56, 90);
  private boolean alinhamentoAjustado;

  public SortableHeaderRenderer()
  {
    // 0 is SwingConstants.CENTER, so header titles are centered.
    setHorizontalAlignment(0);
  }

  @Override
  public final void setHorizontalTextPosition(int posicao)
  {
    // Records that a text position was set explicitly, so getTableCellRendererComponent will not
    // replace it with the default leading position.
    this.alinhamentoAjustado = true;
    super.setHorizontalTextPosition(posicao);
  }

  @Override
  public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
  {
    Icon icone = null;

    boolean paintingForPrint = false;

    if (table != null) {
      JTableHeader header;
      if ((header = table.getTableHeader()) != null) {
        Color corFundo = null;

        if (hasFocus) {
          corFundo = UIManager.getColor("TableHeader.focusCellBackground");
        }

        if (corFundo == null) {
          corFundo = header.getBackground();
        }

        setBackground(corFundo);

        setFont(header.getFont());

        paintingForPrint = header.isPaintingForPrint();
      }

      // Sort icons appear only on screen and only when a row sorter exists; a printed header has
      // none.
      if (!paintingForPrint && (table.getRowSorter() != null))
      {
        if (!this.alinhamentoAjustado) {
          // 10 is SwingConstants.LEADING, which places the text before the icon.
          setHorizontalTextPosition(10);
        }

        // sort order of this column, if it is the primary sort key
        SortOrder ordemColuna = null;
        SortOrder ordem;
        if (table.getRowSorter() == null)
          ordem = null;
        else {
          List sortKeys;
          // Only the first sort key counts, compared against this column's model index, so the
          // icon follows its column after reordering. For example, if key 0 is model column 2 and
          // the user dragged it to view position 0, convertColumnIndexToModel(0) returns 2 and the
          // icon is drawn there.
          if (((sortKeys = table.getRowSorter().getSortKeys()).size() > 0) && (((RowSorter.SortKey)sortKeys.get(0)).getColumn() == table.convertColumnIndexToModel(column)))
          {
            ordemColuna = ((RowSorter.SortKey)sortKeys.get(0)).getSortOrder();
          }
          ordem = ordemColuna;
        }
        if (ordem != null) {
          switch (ordem)
          {
          case ASCENDING:
            icone = UIManager.getIcon("Table.ascendingSortIcon");
            break;
          case DESCENDING:
            icone = UIManager.getIcon("Table.descendingSortIcon");
            break;
          case UNSORTED:
            icone = UIManager.getIcon("Table.naturalSortIcon");
            break;
          default:
            break;
          }
        }

      }

    }

    // A null value is shown as empty text.
    setText(value == null ? "" : value.toString());
    setIcon(icone);

    Border borda = null;

    if (hasFocus) {
      borda = UIManager.getBorder("TableHeader.focusCellBorder");
    }

    if (borda == null) {
      borda = UIManager.getBorder("TableHeader.cellBorder");
    }

    setBorder(borda);

    setForeground(corTextoCabecalho);

    // This choice replaces the background set from the header or focus color above, so in the end
    // only blank versus titled text decides the fill.
    if (value == null || value.toString().trim().isEmpty())
      setBackground(Color.WHITE);
    else {
      setBackground(corCabecalho);
    }

    return this;
  }
}
