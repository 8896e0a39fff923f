package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the "do not replace" choice to the save confirmation panel.
 */
final class ConfirmarGravarListener2 implements ActionListener {

	ConfirmarGravarListener2( PainelConfirmarGravar painel ) {
		super( );
		this.painel = painel;
	}

	public final void actionPerformed( ActionEvent evento ) {
		painel.naoSubstituirPressionado( evento );
	}

	private PainelConfirmarGravar painel;
}
