package serpro.ppgd.itr.gui.dialogs;

import java.util.Comparator;

import serpro.ppgd.itr.gui.DeclarationCell;

/**
 * Orders the declaration cells by their sort key; the panel argument is not kept.
 */
final class ImprimirDarfMultaComparador implements Comparator {

	ImprimirDarfMultaComparador( PainelImprimirDarfMulta painel ) {

		super( );
	}

	public final int compare( Object objeto1, Object objeto2 ) {
		// Both objects must be DeclarationCell, or the cast throws ClassCastException.
		return (( DeclarationCell ) objeto1).getSortKey( ).compareTo( (( DeclarationCell ) objeto2).getSortKey( ) );
	}
}
