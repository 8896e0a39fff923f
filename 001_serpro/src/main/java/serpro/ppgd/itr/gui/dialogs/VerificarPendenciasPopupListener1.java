/*
 * Forwards every action event to PainelVerificarPendenciasPopup.verificarPendenciasPressionado on
 * the stored panel, passing the event unchanged.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class VerificarPendenciasPopupListener1 implements ActionListener {

	VerificarPendenciasPopupListener1( PainelVerificarPendenciasPopup painel ) {

		super( );
		this.painel = painel;
	}

	public final void actionPerformed( ActionEvent evento ) {
		painel.verificarPendenciasPressionado( evento );
	}

	private PainelVerificarPendenciasPopup painel;
}
