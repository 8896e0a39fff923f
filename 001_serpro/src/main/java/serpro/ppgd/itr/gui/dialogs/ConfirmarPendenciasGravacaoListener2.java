package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the "save anyway" choice to the pending items panel.
 */
final class ConfirmarPendenciasGravacaoListener2 implements ActionListener {

	ConfirmarPendenciasGravacaoListener2( PainelConfirmarExibirPendencias painel ) {
		super( );
		this.painel = painel;
	}

	public final void actionPerformed( ActionEvent evento ) {

		painel.gravarPressionado( evento );
	}

	private PainelConfirmarExibirPendencias painel;
}
