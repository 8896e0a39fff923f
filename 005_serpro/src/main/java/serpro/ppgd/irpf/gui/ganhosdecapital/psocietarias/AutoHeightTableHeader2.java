package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.event.TableColumnModelEvent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Cabeçalho de tabela cuja altura é a do maior cabeçalho entre as colunas.
 */
final class AutoHeightTableHeader2 extends JTableHeader {

    /**
     * -1 means not yet computed; 0 is a valid result when there are no columns.
     */
    private int cachedHeight = -1;

    /**
     * @param viewportExposicaoTabela Painel da tabela (não utilizado).
     * @param cm Modelo de colunas.
     */
    AutoHeightTableHeader2(CPGCTablePanel viewportExposicaoTabela,
            TableColumnModel cm) {
        super(cm);
    }

    /**
     * Calcula a altura preferida do cabeçalho. Considera qual a maior altura do
     * cabeçalho entre todas as colunas.
     *
     * @return Int indicando a altura do cabeçalho.
     */
    private int computeHeaderHeight() {
        // The height is the tallest preferred height among the column header renderers; for
        // example, headers of 18, 32 and 18 px give 32. Later calls reuse the cached value.
        if (cachedHeight == -1) {
            cachedHeight = 0;

            TableColumnModel cm = getColumnModel();
            for (int i = 0; i < cm.getColumnCount(); i++) {
                TableColumn column = getColumnModel().getColumn(i);

                TableCellRenderer headerRenderer = column.getHeaderRenderer();

                if (headerRenderer == null) {
                    headerRenderer = getDefaultRenderer();
                }

                // Row -1 tells the renderer this is a header cell.
                Component comp = headerRenderer.getTableCellRendererComponent(
                        getTable(), column.getHeaderValue(), false, false, -1, i);

                int height = comp.getPreferredSize().height;
                cachedHeight = Math.max(cachedHeight, height);
            }
        }

        return cachedHeight;
    }
    
    @Override    
    public final Dimension getPreferredSize() {
        return new Dimension(super.getPreferredSize().width,
                computeHeaderHeight());
    }

    /**
     * Within this class, only columnAdded and columnRemoved reset the cached height.
     */
    @Override
    public final void columnAdded(TableColumnModelEvent evt) {
        cachedHeight = -1;
        super.columnAdded(evt);
    }
    
    @Override
    public final void columnRemoved(TableColumnModelEvent evt) {
        cachedHeight = -1;
        super.columnRemoved(evt);
    }
}
