/*
 * Forwards every action event to PainelConfirmarExibirPendencias.fecharJanela on the panel given
 * at construction, passing the event through unchanged.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ConfirmarPendenciasBotaoCancelarListener implements ActionListener {

	ConfirmarPendenciasBotaoCancelarListener( PainelConfirmarExibirPendencias painel ) {
		super( );
		this.painel = painel;
	}

	public final void actionPerformed( ActionEvent evento ) {
		painel.fecharJanela( evento );
	}

	private PainelConfirmarExibirPendencias painel;
}
