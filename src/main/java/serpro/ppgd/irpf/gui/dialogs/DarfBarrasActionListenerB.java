/*
 * Forwards each action event it receives, unchanged, to the cancelarButtonActionPerformed handler
 * of the PainelImprimirDARFCodigoBarras it holds.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DarfBarrasActionListenerB implements ActionListener {

	private PainelImprimirDARFCodigoBarras panel;

	DarfBarrasActionListenerB(PainelImprimirDARFCodigoBarras barras) {
		this.panel = barras;
	}

	public final void actionPerformed(ActionEvent e) {
		this.panel.cancelarButtonActionPerformed(e);
	}

}
