/*
 * Action listener built with the transmission panel, which it stores; its actionPerformed body is
 * empty.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TransmitirDeclaracaoListener1 implements ActionListener {

	TransmitirDeclaracaoListener1( PainelTransmitirDeclaracao painel ) {
		super( );
		this.painel = painel;
	}

	public final void actionPerformed( ActionEvent evento ) {

	}

	private PainelTransmitirDeclaracao painel;
}
