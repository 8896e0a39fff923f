/*
 * Forwards each action event it receives, unchanged, to the btnImprimirActionPerformed handler of
 * the PainelImprimirDARFMaed it holds.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DarfMaedActionListenerB implements ActionListener {

	private PainelImprimirDARFMaed panel;

	DarfMaedActionListenerB(PainelImprimirDARFMaed maed) {
		this.panel = maed;
	}

	public final void actionPerformed(ActionEvent e) {
		this.panel.btnImprimirActionPerformed(e);
	}

}
