package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the "replace" choice to the save confirmation panel.
 */
final class ConfirmarGravarListener1 implements ActionListener {

	ConfirmarGravarListener1( PainelConfirmarGravar painel ) {
		super( );
		this.painel = painel;
	}

	public final void actionPerformed( ActionEvent evento ) {
		painel.substituirPressionado( evento );
	}

	private PainelConfirmarGravar painel;
}
