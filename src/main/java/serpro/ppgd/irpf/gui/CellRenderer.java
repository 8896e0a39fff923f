/*
 * Renders each table cell as a new opaque JLabel, choosing its text, background, alignment and
 * font from the cell's value, whether it can be edited, whether it has focus and, optionally,
 * whether it is the last row. Informacao values supply formatted text. Valor is right-aligned,
 * Alfa left-aligned and anything else centred.
 */
package serpro.ppgd.irpf.gui;

import classes.BordasPadrao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;

/**
 * Renderer de células - alinha conforme o tipo do valor e pode destacar a última linha em negrito
 *
 */

public final class CellRenderer implements TableCellRenderer
{
    /**
     * When true, the row at getRowCount() - 1 is drawn bold, which suits models that end with a
     * totals row.
     */
    private boolean boldLastRow = false;

    public CellRenderer()
    {
    }

    /**
     * Turns on bold for the last row.
     */
    public CellRenderer(final boolean negrito)
    {
        boldLastRow = true;
    }

    @Override
    public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        JLabel label = new JLabel();

        label.setOpaque(true);

        // A value that is not an Informacao is shown through toString(), so the value must not be
        // null.
        label.setText(value instanceof Informacao ? ((Informacao)value).getConteudoFormatado() : value.toString());

        // Editability is asked of the table's model with the indices received here. Read-only
        // cells copy the default background of a new JPanel.
        if (table.getModel().isCellEditable(row, column))
        {
            label.setBackground(Color.WHITE);
            label.setFont(label.getFont().deriveFont(Font.PLAIN));
        }
        else
        {
            JPanel painel = new JPanel();
            label.setBackground(painel.getBackground());
        }

        if (value instanceof Valor)
        {
            label.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        else if (value instanceof Alfa)
        {
            label.setHorizontalAlignment(SwingConstants.LEFT);
        }
        else
        {
            label.setHorizontalAlignment(SwingConstants.CENTER);
        }

        // This comes after the editability branch, so a focused cell's selection background
        // replaces the white or panel background.
        if (hasFocus)
        {
            label.setForeground(Color.WHITE);
            label.setBackground(table.getSelectionBackground());
        }
        // This is applied last, so bold overrides the plain font set for editable cells.
        if (boldLastRow && row == table.getRowCount() - 1)
        {
            label.setFont(label.getFont().deriveFont(Font.BOLD));
        }

        label.setBorder(BordasPadrao.bordaCelula);

        return label;
    }
}
