/*
 * Row sorter whose model wrapper turns each cell into a ValorCelulaOrdenacao and whose every
 * column compares with ComparadorLinhasOrdenacao.
 */
package serpro.ppgd.itr.gui;

import java.util.Comparator;

import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public final class OrdenadorTabela extends TableRowSorter
{

    public OrdenadorTabela(final TableModel tablemodel)
    {
        super(tablemodel);
    }

    @Override
    public final void setModel(final TableModel tablemodel)
    {
        super.setModel(tablemodel);
        // TableRowSorter's constructor calls setModel, so the wrapper is installed from
        // construction on.
        setModelWrapper(new WrapperModeloOrdenacao(this, this.getModelWrapper()));
    }

    @Override
    protected final boolean useToString(final int i)
    {
        // Returning false makes the sorter pass getValueAt objects, the cell wrappers, to the
        // comparator.
        return false;
    }

    @Override
    public final Comparator getComparator(final int i)
    {
        Comparator comparator = super.getComparator(i);
        // A Collator is dropped so that string columns fall back to String.compareTo.
        if(comparator instanceof java.text.Collator)
            comparator = null;
        return new ComparadorLinhasOrdenacao(this, comparator);
    }

}
