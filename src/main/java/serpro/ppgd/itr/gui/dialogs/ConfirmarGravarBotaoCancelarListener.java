/*
 * Forwards every action event to PainelConfirmarGravar.cancelarPressionado on the panel given at
 * construction, passing the event unchanged.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ConfirmarGravarBotaoCancelarListener implements ActionListener {

	ConfirmarGravarBotaoCancelarListener( PainelConfirmarGravar painel ) {
		super( );
		this.painel = painel;
	}

	public final void actionPerformed( ActionEvent evento ) {
		painel.cancelarPressionado( evento );
	}

	private PainelConfirmarGravar painel;
}
