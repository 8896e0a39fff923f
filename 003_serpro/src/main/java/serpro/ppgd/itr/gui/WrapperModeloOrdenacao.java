/*
 * Delegates every query to the sorter's original model wrapper. The exception is getValueAt, which
 * packs the value with its row and column into a ValorCelulaOrdenacao. The comparator needs both:
 * the row to keep the last row at the bottom, and the column to find its sort direction.
 */
package serpro.ppgd.itr.gui;

import javax.swing.table.TableModel;

final class WrapperModeloOrdenacao extends javax.swing.DefaultRowSorter.ModelWrapper
{

    private OrdenadorTabela ordenador;
    private javax.swing.DefaultRowSorter.ModelWrapper modeloOriginal;

    public WrapperModeloOrdenacao(final OrdenadorTabela oj, final javax.swing.DefaultRowSorter.ModelWrapper mw)
    {
        super();
        ordenador = oj;
        modeloOriginal = mw;
    }

    @Override
    public final int getColumnCount()
    {
        return modeloOriginal.getColumnCount();
    }

    @Override
    public final int getRowCount()
    {
        return modeloOriginal.getRowCount();
    }

    @Override
    public final String getStringValueAt(final int i, final int j)
    {
        return modeloOriginal.getStringValueAt(i, j);
    }

    @Override
    public final Object getValueAt(final int i, final int j)
    {
        // A new wrapper object is built on each call.
        return new ValorCelulaOrdenacao(ordenador, i, j, modeloOriginal.getValueAt(i, j));
    }

    @Override
    public final Object getIdentifier(final int i)
    {
        // The cast throws ClassCastException if the original identifier is not an Integer.
        return (Integer)modeloOriginal.getIdentifier(i);
    }

    @Override
    public final Object getModel()
    {
        return (TableModel)modeloOriginal.getModel();
    }
}
