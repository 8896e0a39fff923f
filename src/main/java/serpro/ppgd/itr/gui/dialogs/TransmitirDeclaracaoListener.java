/*
 * Action listener tied to a transmit panel; its actionPerformed takes no action on any event.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TransmitirDeclaracaoListener implements ActionListener {

	private PainelTransmitirDeclaracao painel;

	TransmitirDeclaracaoListener(PainelTransmitirDeclaracao painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		
	}

}
