/*
 * Keeps the transmit button enabled only while at least one row of the declaration table is
 * selected, checking the count again on every selection change.
 */
package serpro.ppgd.itr.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class TransmitirDeclaracaoSelecaoListener implements ListSelectionListener {

	TransmitirDeclaracaoSelecaoListener( PainelTransmitirDeclaracao painel ) {
		super( );
		this.painel = painel;
	}

	public final void valueChanged( ListSelectionEvent evento ) {

		if ( painel.declarationList.getTabela( ).getSelectedRowCount( ) > 0 ) {
			painel.transmitButton.setEnabled( true );
		}
		else {
			painel.transmitButton.setEnabled( false );
		}
	}

	private PainelTransmitirDeclaracao painel;
}
