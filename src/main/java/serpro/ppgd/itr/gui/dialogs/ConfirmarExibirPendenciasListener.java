/*
 * Forwards every action event to PainelConfirmarExibirPendencias.confirmarPressionado on the
 * stored panel, the same call ConfirmarPendenciasGravacaoListener1 makes.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ConfirmarExibirPendenciasListener implements ActionListener {

	ConfirmarExibirPendenciasListener( PainelConfirmarExibirPendencias painel ) {

		super( );
		this.painel = painel;
	}

	public final void actionPerformed( ActionEvent evento ) {
		painel.confirmarPressionado( evento );

	}

	private PainelConfirmarExibirPendencias painel;
}
