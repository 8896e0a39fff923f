package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the "Verificar Pendências" (see the pendencies) choice to the save confirmation panel.
 */
final class ConfirmarGravarBotaoPendenciasListener implements ActionListener {

	ConfirmarGravarBotaoPendenciasListener( PainelConfirmarGravar painel ) {
		super( );
		this.painel = painel;
	}

	public final void actionPerformed( ActionEvent evento ) {
		painel.verificarPendenciasPressionado( evento );
	}

	private PainelConfirmarGravar painel;
}
