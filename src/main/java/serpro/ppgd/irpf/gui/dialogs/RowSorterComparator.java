/*
 * Orders two table rows, each a Map of column values, by the first usable sort key of the panel's
 * contentPanel sorter. Columns 1 to 4 compare the keys declaracaoretificadora, tipodeclaracaoAES,
 * cpf and nome as strings, ignoring case. Each result is multiplied by
 * QuickPrintChecker.fatorOrdenacao for that key's order. Keys on other columns, or keys set to
 * UNSORTED, are passed over, and the result is 0 when no key applies.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.table.TableRowSorter;

import classes.QuickPrintChecker;

final class RowSorterComparator implements Comparator {

	private PainelImprimirRelacaoDeclaracoes panel;

	RowSorterComparator(PainelImprimirRelacaoDeclaracoes painel) {
		this.panel = painel;
	}

	public final int compare(Object objeto1, Object objeto2) {
		Map linha1 = (Map)objeto1;
		Map linha2 = (Map)objeto2;

		// The sort keys are read on every comparison, so the order follows the sorter's current
		// keys.
		RowSorter rowSorter = ((TableRowSorter)this.panel.contentPanel.getRowSorter());
		List sortKeys = rowSorter.getSortKeys();
		Iterator itor = sortKeys.iterator();
		SortOrder sortOrder = null;
		RowSorter.SortKey sortKey = null;

		// The first usable key returns at once, so later keys never break ties.
		while (itor.hasNext()) {
			sortKey = (RowSorter.SortKey) itor.next();

			if (sortKey.getColumn() == 1 && (sortOrder = sortKey.getSortOrder()) != SortOrder.UNSORTED) {
				// Both map values must be non-null Strings, or the cast or compareToIgnoreCase
				// throws.
				return (((String)linha1.get("declaracaoretificadora")).compareToIgnoreCase(((String)linha2.get("declaracaoretificadora"))) * QuickPrintChecker.fatorOrdenacao(sortOrder));
			} else if (sortKey.getColumn() == 2 && (sortOrder = sortKey.getSortOrder()) != SortOrder.UNSORTED) {
				return (((String)linha1.get("tipodeclaracaoAES")).compareToIgnoreCase(((String)linha2.get("tipodeclaracaoAES"))) * QuickPrintChecker.fatorOrdenacao(sortOrder));
			} else if (sortKey.getColumn() == 3 && (sortOrder = sortKey.getSortOrder()) != SortOrder.UNSORTED) {
				return (((String)linha1.get("cpf")).compareToIgnoreCase(((String)linha2.get("cpf"))) * QuickPrintChecker.fatorOrdenacao(sortOrder));
			} else if (sortKey.getColumn() == 4 && (sortOrder = sortKey.getSortOrder()) != SortOrder.UNSORTED) {
				return (((String)linha1.get("nome")).compareToIgnoreCase(((String)linha2.get("nome"))) * QuickPrintChecker.fatorOrdenacao(sortOrder));
			}
		}
		return 0;
	}

}
