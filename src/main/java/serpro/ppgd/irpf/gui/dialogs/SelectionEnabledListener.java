/*
 * Keeps the step-two save button enabled exactly while the table has at least one selected row,
 * checking the count again on every selection change.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class SelectionEnabledListener implements ListSelectionListener {
	private PainelGravarCopiaSegurancaPasso2 panel;
	
	SelectionEnabledListener(PainelGravarCopiaSegurancaPasso2 passo) {
		panel = passo;
	}
	
	@Override
	public final void valueChanged(ListSelectionEvent event) {
		if (panel.table.getSelectedRowCount() > 0) {
			panel.saveButton.setEnabled(true);
		}
		else {
			panel.saveButton.setEnabled(false);
		}
	}
}
