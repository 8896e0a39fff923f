/*
 * Orders ItemValor objects by their valor fields using Valor.compareTo. Both arguments are cast to
 * ItemValor, so any other type throws ClassCastException.
 */
package serpro.ppgd.irpf.pagamentos;

import java.util.Comparator;

final class ItemValorComparator implements Comparator
{
    ItemValorComparator(Pagamentos pagamentos)
    {
    }

    public final int compare(Object primeiro, Object segundo)
    {
        ItemValor itemPrimeiro = (ItemValor)primeiro;
        ItemValor itemSegundo = (ItemValor)segundo;
        return itemPrimeiro.valor.compareTo(itemSegundo.valor);
    }
}
