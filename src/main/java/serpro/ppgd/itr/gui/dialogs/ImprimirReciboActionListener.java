/*
 * Forwards any action event, unchanged, to
 * PainelImprimirRecibo.imprimirRecibosButtonActionPerformed and keeps only the panel reference.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImprimirReciboActionListener implements ActionListener {
	
	private PainelImprimirRecibo painel;

	ImprimirReciboActionListener(PainelImprimirRecibo painel) {
		this.painel = painel;
	}
	
	public final void actionPerformed(ActionEvent e) {
		painel.imprimirRecibosButtonActionPerformed(e);
	}

}
