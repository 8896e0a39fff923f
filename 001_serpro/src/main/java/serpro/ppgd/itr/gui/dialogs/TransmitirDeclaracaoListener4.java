/*
 * Forwards every action event to PainelTransmitirDeclaracao.fecharJanela on the panel given at
 * construction, passing the event unchanged.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TransmitirDeclaracaoListener4 implements ActionListener {

	TransmitirDeclaracaoListener4( PainelTransmitirDeclaracao painel ) {

		super( );
		this.painel = painel;
	}

	public final void actionPerformed( ActionEvent evento ) {
		painel.fecharJanela( evento );
	}

	private PainelTransmitirDeclaracao painel;
}
