package serpro.ppgd.itr.gui.dialogs;

import java.util.Comparator;

import serpro.ppgd.itr.gui.DeclarationCell;

/**
 * Orders DeclarationCell objects by comparing their getDescricao values with compareTo. Any other
 * argument type fails the cast.
 */
final class ReciboComparator implements Comparator {

	ReciboComparator(PainelImprimirRecibo painel) {
	}

	public final int compare(Object o1, Object o2) {
		return ((DeclarationCell)o1).getDescricao().compareTo(((DeclarationCell)o2).getDescricao());
	}

}
