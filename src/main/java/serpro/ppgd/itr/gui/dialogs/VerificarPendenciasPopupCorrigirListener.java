/*
 * Forwards every action event to PainelVerificarPendenciasPopup.corrigirTodosPressionado on the
 * panel given at construction, passing the event through unchanged.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class VerificarPendenciasPopupCorrigirListener implements ActionListener {

	VerificarPendenciasPopupCorrigirListener( PainelVerificarPendenciasPopup painel ) {

		super( );
		this.painel = painel;
	}

	public final void actionPerformed( ActionEvent evento ) {
		painel.corrigirTodosPressionado( evento );
	}

	private PainelVerificarPendenciasPopup painel;
}
