/*
 * Orders DeclarationSelectedEvent objects by the natural order of their getChave keys; the panel
 * passed to the constructor is not stored.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.util.Comparator;

import serpro.ppgd.itr.gui.DeclarationSelectedEvent;

final class TransmitirDeclaracaoComparador implements Comparator {

	TransmitirDeclaracaoComparador( PainelTransmitirDeclaracao painel ) {

		super( );
	}

	public final int compare( Object objeto1, Object objeto2 ) {
		// Both arguments must be DeclarationSelectedEvent instances, or the cast throws
		// ClassCastException.
		return (( DeclarationSelectedEvent ) objeto1).getChave( ).compareTo( (( DeclarationSelectedEvent ) objeto2).getChave( ) );
	}
}
