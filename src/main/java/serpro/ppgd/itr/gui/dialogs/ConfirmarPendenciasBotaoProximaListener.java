package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the "Próxima" (next, without writing this one) choice to the pending items panel.
 */
final class ConfirmarPendenciasBotaoProximaListener implements ActionListener {

	ConfirmarPendenciasBotaoProximaListener( PainelConfirmarExibirPendencias painel ) {
		super( );
		this.painel = painel;
	}

	public final void actionPerformed( ActionEvent evento ) {

		painel.proximaPressionado( evento );
	}

	private PainelConfirmarExibirPendencias painel;
}
