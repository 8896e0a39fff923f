package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the "Gravar" (write) choice to the save confirmation panel.
 */
final class ConfirmarGravarBotaoGravarListener implements ActionListener {

	ConfirmarGravarBotaoGravarListener( PainelConfirmarGravar painel ) {
		super( );
		this.painel = painel;
	}

	public final void actionPerformed( ActionEvent evento ) {
		painel.gravarPressionado( evento );
	}

	private PainelConfirmarGravar painel;
}
