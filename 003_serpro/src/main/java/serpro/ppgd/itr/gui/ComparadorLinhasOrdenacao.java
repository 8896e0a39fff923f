/*
 * Orders the cells a table row sorter hands over so that the model's last row stays at the bottom.
 * It takes the sort direction for the cell's column from the sorter's sort keys. It then either
 * delegates to the column's own comparator or compares the wrapper's string values.
 */
package serpro.ppgd.itr.gui;

import java.util.Comparator;

import javax.swing.RowSorter;
import javax.swing.SortOrder;

final class ComparadorLinhasOrdenacao implements Comparator
{

    private Comparator comparadorOriginal;
    private OrdenadorTabela ordenador;

    public ComparadorLinhasOrdenacao(final OrdenadorTabela oj, final Comparator comparator)
    {
        ordenador = oj;
        comparadorOriginal = comparator;
    }

    public int compare(final Object obj, final Object obj1)
    {
        final ValorCelulaOrdenacao vco1 = (ValorCelulaOrdenacao)obj;
        final ValorCelulaOrdenacao vco2 = (ValorCelulaOrdenacao)obj1;
        SortOrder sortorder = SortOrder.ASCENDING;
        // Uses the first sort key for this cell's column; if no key names the column, the
        // direction stays ascending.
        for(final java.util.Iterator iterator = ordenador.getSortKeys().iterator(); iterator.hasNext();)
        {
            final javax.swing.RowSorter.SortKey sortkey;
            if((sortkey = (RowSorter.SortKey)iterator.next()).getColumn() == vco1.colunaModelo)
            {
                sortorder = sortkey.getSortOrder();
                break;
            }
        }
        // DefaultRowSorter negates comparator results for descending keys, so returning the
        // direction's sign here cancels that negation.
        final int sinal = sortorder == SortOrder.ASCENDING ? 1 : -1;
        // A última linha do modelo permanece por último em qualquer ordem.
        if(vco1.linhaModelo == ordenador.getModelWrapper().getRowCount() - 1)
            return sinal;
        if(vco2.linhaModelo == ordenador.getModelWrapper().getRowCount() - 1)
            return -sinal;
        // With a column comparator, the raw cell values are compared and the last-row rule above
        // still takes priority.
        if(comparadorOriginal != null)
            return comparadorOriginal.compare(vco1.valor, vco2.valor);
        // Fallback: compares the string values, with null sorting before any string and two nulls
        // equal.
        String s = ordenador.getModelWrapper().getStringValueAt(vco1.linhaModelo, vco1.colunaModelo);
        String s1 = ordenador.getModelWrapper().getStringValueAt(vco2.linhaModelo, vco2.colunaModelo);
        int j;
        if(s == null)
            if(s1 != null)
                return -1;
            else
                j = 0;
        else
        if(s1 == null)
            return 1;
        else
            j = s.compareTo(s1);
        return j;
    }
}
