/*
 * Row sorter that wraps the model in an InformacaoModelWrapper and gives every column an
 * InformacaoComparator instead of comparing display strings.
 */
package serpro.ppgd.irpf.gui;

import java.text.Collator;
import java.util.Comparator;

import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public final class CollatorAwareRowSorter extends TableRowSorter {


    public CollatorAwareRowSorter(TableModel model) {
        super(model);
    }

    public final void setModel(TableModel model) {
        super.setModel(model);
        ModelWrapper modelWrapper = getModelWrapper();
        setModelWrapper(new InformacaoModelWrapper(this, modelWrapper));
    }

    /**
     * Returning false makes the sorter hand raw model values to comparators rather than their
     * toString text.
     */
    protected final boolean useToString(int i) {
        return false;
    }

    public final Comparator getComparator(int column) {
        Comparator comparator = super.getComparator(column);
        // TableRowSorter supplies a Collator for String columns; it is replaced by null so
        // InformacaoComparator receives no collator for them.
        if(comparator instanceof Collator)
            comparator = null;
        return new InformacaoComparator(this, comparator);
    }
}
