/*
 * Sizes a table header to fit its tallest column heading. getPreferredSize keeps the inherited
 * width and takes its height from computeHeaderHeight, which asks each column's header renderer
 * for a preferred height and keeps the largest. The result is cached in headerHeight. The cache is
 * cleared only when a column is added or removed, so the next size query measures the headings
 * again.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.event.TableColumnModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

final class AutoHeightTableHeader extends JTableHeader {

    // -1 means the height has to be computed again from the column headers
    private int headerHeight;

    /**
     * Uses the column's own header renderer, or the header's default renderer if the column has
     * none. Each renderer is called with row -1, as JTable does for headers. With no columns the
     * height stays 0; for example, headings 32 and 48 pixels tall give 48.
     */
    private int computeHeaderHeight() {
        if (headerHeight == -1) {
            headerHeight = 0;
            for (int index = 0; index < super.getColumnModel().getColumnCount(); index++) {
                TableColumn column = getColumnModel().getColumn(index);
                TableCellRenderer renderer = column.getHeaderRenderer();
                if (renderer == null) {
                    renderer = super.getDefaultRenderer();
                }
                int height = renderer.getTableCellRendererComponent(super.getTable(), column.getHeaderValue(), false, false, -1, index).getPreferredSize().height;
                headerHeight = Math.max(headerHeight, height);
            }
        }
        return headerHeight;
    }

    @Override
    public final Dimension getPreferredSize() {
        return new Dimension(super.getPreferredSize().width, computeHeaderHeight());
    }

    @Override
    public final void columnAdded(TableColumnModelEvent tablecolumnmodelevent) {
        // Cleared before delegating, so any size computed from here on includes the new column.
        headerHeight = -1;
        super.columnAdded(tablecolumnmodelevent);
    }

    @Override
    public final void columnRemoved(TableColumnModelEvent tablecolumnmodelevent) {
        headerHeight = -1;
        super.columnRemoved(tablecolumnmodelevent);
    }

    AutoHeightTableHeader(CPGCAlternativeTablePanel cpgcalternativetablepanel, TableColumnModel tablecolumnmodel) {
        super(tablecolumnmodel);
        // Starts uncomputed, so the first size query measures the headings.
        headerHeight = -1;
    }
}
