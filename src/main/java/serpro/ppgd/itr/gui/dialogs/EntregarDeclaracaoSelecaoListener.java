/*
 * Keeps the deliver button enabled only while at least one row of the declaration table is
 * selected, checking the count again on every selection change.
 */
package serpro.ppgd.itr.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class EntregarDeclaracaoSelecaoListener implements ListSelectionListener {

	EntregarDeclaracaoSelecaoListener( PainelEntregarDeclaracao painel ) {
		super( );
		this.painel = painel;
	}

	public final void valueChanged( ListSelectionEvent evento ) {
		if ( painel.listaDeclaracoes.getTabela( ).getSelectedRowCount( ) > 0 ) {
			painel.botaoEntregar.setEnabled( true );
		}
		else {
			painel.botaoEntregar.setEnabled( false );
		}
	}

	private PainelEntregarDeclaracao painel;
}
