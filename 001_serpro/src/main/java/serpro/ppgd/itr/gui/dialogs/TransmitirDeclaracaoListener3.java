/*
 * Forwards every action event to PainelTransmitirDeclaracao.transmitirPressionado on the stored
 * panel, passing the event unchanged.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TransmitirDeclaracaoListener3 implements ActionListener {

	TransmitirDeclaracaoListener3( PainelTransmitirDeclaracao painel ) {

		super( );
		this.painel = painel;
	}

	public final void actionPerformed( ActionEvent evento ) {
		painel.transmitirPressionado( evento );
	}

	private PainelTransmitirDeclaracao painel;
}
