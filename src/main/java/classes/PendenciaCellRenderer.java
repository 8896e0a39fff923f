/*
 * Renders cells of a pending-issues table. A LinhaPendencia value is shown as HTML: severity 0
 * appears bold on light blue, and other severities are wrapped at 130 characters on alternating
 * backgrounds. A cell at the static pendingIndex column and pendingLevel row of BaseTableModel is
 * underlined in blue. Rows are resized to fit the label, and other values are centered.
 */
package classes;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import serpro.ppgd.gui.pendencia.LinhaPendencia;
import serpro.ppgd.negocio.util.UtilitariosString;

final class PendenciaCellRenderer extends DefaultTableCellRenderer {
    private final Color corAzulClaro = new Color(205, 224, 239);
    private final Color corAlternada = new Color(234, 242, 251);
    /**
     * Receives row height changes so that multi-line text fits.
     */
    private BaseTableModel tabela;

    /**
     * The byte argument is ignored.
     */
    private PendenciaCellRenderer(BaseTableModel tabela, byte aba) {
        this.tabela = tabela;
    }

    @Override
    public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        JLabel c = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        String textoBold;
        String texto;
        if (value instanceof LinhaPendencia) {
            LinhaPendencia linha = (LinhaPendencia) value;
            if (linha.getSeveridade() == 0) {
                textoBold = "<html><b>";
                texto = linha.getCampo();
                // Break markers and HTML wrapper tags become spaces so the text can sit inside
                // this renderer's own html wrapper. The matching is case-sensitive, so lowercase
                // variants stay.
                texto = texto.replaceAll("<BR>", " ");
                texto = texto.replaceAll("\n", " ");
                texto = texto.replaceAll("<HTML>", " ");
                texto = texto.replaceAll("</HTML>", " ");
                textoBold = textoBold + texto + "</b></html>";
                c.setText(textoBold);
                c.setForeground(Color.BLACK);
                c.setBackground(corAzulClaro);
            }
            else {
                textoBold = "<html>";
                texto = linha.getCampo();
                texto = texto.replaceAll("<BR>", " ");
                texto = texto.replaceAll("\n", " ");
                texto = texto.replaceAll("<HTML>", " ");
                texto = texto.replaceAll("</HTML>", " ");
                c.setBackground(row % 2 == 0 ? corAlternada : Color.WHITE);
                // Both static markers must be non-negative, so a negative value turns the
                // highlight off.
                if ((BaseTableModel.pendingIndex >= 0) && (BaseTableModel.pendingIndex == column) && (BaseTableModel.pendingLevel >= 0) && (BaseTableModel.pendingLevel == row)) {
                    textoBold = textoBold + "<u>" + UtilitariosString.insereQuebraDeLinha(texto, 130, "<br>") + "</u></html>";
                    c.setText(textoBold);
                    c.setForeground(Color.BLUE);
                }
                else {
                    textoBold = textoBold + UtilitariosString.insereQuebraDeLinha(texto, 130, "<br>") + "</html>";
                    c.setText(textoBold);
                    c.setForeground(Color.BLACK);
                }
            }

            // The height is the label's preferred height plus 30 pixels, and it is set only when
            // it differs from the current height.
            if (tabela.getRowHeight(row) != c.getPreferredSize().height + 30) {
                tabela.setRowHeight(row, c.getPreferredSize().height + 30);
            }
        }

        else {
            c.setHorizontalAlignment(SwingConstants.CENTER);
            // A null cell gets the same light blue as severity-0 rows.
            if (value == null) {
                c.setBackground(corAzulClaro);
            }
            else {
                c.setBackground(row % 2 == 0 ? corAlternada : Color.WHITE);
            }
        }

        // The label above is this renderer, so returning this returns the configured label.
        return this;
    }

    @Override
    public final void setValue(Object value) {
        // An Icon value is shown as the label's icon; any other value clears the icon and is shown
        // as text.
        if (value instanceof Icon) {
            setIcon((Icon) value);
        }
        else {
            setIcon(null);
            super.setValue(value);
        }
    }

    /**
     * The only constructor callable outside, passing 0 for the unused byte.
     */
    PendenciaCellRenderer(BaseTableModel tabela) {
        this(tabela, (byte) 0);
    }
}
