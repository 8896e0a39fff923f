/*
 * Orders table elements by the text in column 1 using the supplied Collator, so the ordering
 * follows the collator's locale and strength rules rather than raw character codes.
 */
package classes;

import java.text.Collator;
import java.util.Comparator;

import serpro.ppgd.negocio.ElementoTabela;

final class ColunaCollatorComparator implements Comparator {
    private final Collator collator;

    ColunaCollatorComparator(Collator collator) {
        this.collator = collator;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        ElementoTabela e1 = (ElementoTabela) o1;
        ElementoTabela e2 = (ElementoTabela) o2;
        ElementoTabela foo1 = e1;
        ColunaCollatorComparator foo2 = this;
        return foo2.collator.compare(foo1.getConteudo(1), e2.getConteudo(1));
    }
}
