/*
 * Forwards any action event, unchanged, to PainelSobre.jButton1ActionPerformed and keeps only the
 * panel reference.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SobreActionListener implements ActionListener {

	private PainelSobre painel;

	SobreActionListener(PainelSobre painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		painel.jButton1ActionPerformed(e);
	}

}
