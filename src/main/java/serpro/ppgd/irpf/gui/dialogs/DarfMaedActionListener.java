/*
 * Forwards each action event it receives, unchanged, to the btnCancelarActionPerformed handler of
 * the PainelImprimirDARFMaed it holds.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DarfMaedActionListener implements ActionListener {

	private PainelImprimirDARFMaed panel;

	DarfMaedActionListener(PainelImprimirDARFMaed maed) {
		this.panel = maed;
	}

	public final void actionPerformed(ActionEvent e) {
		this.panel.btnCancelarActionPerformed(e);
	}

}
