/*
 * Keeps the panel's btnImprimir enabled only while tabelaDeclaracoes has at least one selected
 * row.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class DarfMaedSelectionListener implements ListSelectionListener {

	private PainelImprimirDARFMaed panel;

	DarfMaedSelectionListener(PainelImprimirDARFMaed maed) {
		this.panel = maed;
	}

	/**
	 * The check runs again on every selection change, so the button follows the selection.
	 */
	public final void valueChanged(ListSelectionEvent e) {
		if (this.panel.tabelaDeclaracoes.getSelectedRowCount() > 0) {
			this.panel.btnImprimir.setEnabled(true);
		} else {
			this.panel.btnImprimir.setEnabled(false);
		}
	}

}
