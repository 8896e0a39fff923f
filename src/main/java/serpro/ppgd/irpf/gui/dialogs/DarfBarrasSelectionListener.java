/*
 * Keeps the panel's okButton enabled only while the table has at least one selected row.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class DarfBarrasSelectionListener implements ListSelectionListener {

	private PainelImprimirDARFCodigoBarras panel;

	DarfBarrasSelectionListener(PainelImprimirDARFCodigoBarras barras) {
		this.panel = barras;
	}

	/**
	 * The check runs again on every selection change, so clearing the selection disables the
	 * button at once.
	 */
	public final void valueChanged(ListSelectionEvent e) {
		if (this.panel.tabela.getSelectedRowCount() > 0) {
			this.panel.okButton.setEnabled(true);
		} else {
			this.panel.okButton.setEnabled(false);
		}
	}

}
