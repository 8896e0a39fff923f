/*
 * Forwards each action event it receives, unchanged, to the okButtonActionPerformed handler of the
 * PainelImprimirDARFCodigoBarras it holds.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DarfBarrasActionListener implements ActionListener {

	private PainelImprimirDARFCodigoBarras panel;

	DarfBarrasActionListener(PainelImprimirDARFCodigoBarras barras) {
		this.panel = barras;
	}

	public final void actionPerformed(ActionEvent e) {
		this.panel.okButtonActionPerformed(e);
	}

}
