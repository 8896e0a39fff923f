/*
 * Orders table elements by one column's text with accents removed, so accented and plain spellings
 * sort together, then by plain String order.
 */
package classes;

import java.util.Comparator;

import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.util.UtilitariosString;

final class ColunaSemAcentoComparator implements Comparator {
    private final int coluna;

    ColunaSemAcentoComparator(int coluna) {
        this.coluna = coluna;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        ElementoTabela e1 = (ElementoTabela) o1;
        ElementoTabela e2 = (ElementoTabela) o2;
        // When the configured column lies beyond the first element's size, column 0 is compared
        // for both; the second element's size is not checked.
        if (coluna >= e1.size()) {
            return UtilitariosString.removeAcentos(e1.getConteudo(0)).compareTo(UtilitariosString.removeAcentos(e2.getConteudo(0)));
        }
        return UtilitariosString.removeAcentos(e1.getConteudo(coluna)).compareTo(UtilitariosString.removeAcentos(e2.getConteudo(coluna)));
    }
}
