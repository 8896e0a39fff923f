/*
 * Forwards every action event it receives to
 * PainelConfirmarGravar.substituirSemmPreguntarPressionado on the panel given at construction,
 * passing the event unchanged.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ConfirmarGravarListener3 implements ActionListener {

	ConfirmarGravarListener3( PainelConfirmarGravar painel ) {
		super( );
		this.painel = painel;
	}

	public final void actionPerformed( ActionEvent evento ) {
		painel.substituirSemmPreguntarPressionado( evento );
	}

	private PainelConfirmarGravar painel;
}
