/*
 * Forwards each action event it receives, unchanged, to the okButtonActionPerformed handler of the
 * PainelImpostoPagar it holds.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImpostoPagarActionListener implements ActionListener {

	private PainelImpostoPagar panel;

	ImpostoPagarActionListener(PainelImpostoPagar pagar) {
		super();
		this.panel = pagar;
	}

	public final void actionPerformed(ActionEvent e) {
		this.panel.okButtonActionPerformed(e);
	}

}
