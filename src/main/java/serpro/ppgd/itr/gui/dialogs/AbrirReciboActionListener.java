/*
 * Forwards any action event, unchanged, to PainelImprimirRecibo.abrirReciboButtonActionPerformed
 * and keeps only the panel reference.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AbrirReciboActionListener implements ActionListener {
	
	private PainelImprimirRecibo painel;

	AbrirReciboActionListener(PainelImprimirRecibo painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		painel.abrirReciboButtonActionPerformed(e);
	}

}
