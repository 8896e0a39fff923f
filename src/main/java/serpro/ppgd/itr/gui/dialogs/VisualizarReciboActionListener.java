/*
 * Forwards any action event, unchanged, to
 * PainelImprimirRecibo.visualizarReciboButtonActionPerformed and keeps only the panel reference.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class VisualizarReciboActionListener implements ActionListener {
	
	private PainelImprimirRecibo painel;

	VisualizarReciboActionListener(PainelImprimirRecibo painel) {
		this.painel = painel;
	}
	
	public final void actionPerformed(ActionEvent e) {
		painel.visualizarReciboButtonActionPerformed(e);
	}

}
