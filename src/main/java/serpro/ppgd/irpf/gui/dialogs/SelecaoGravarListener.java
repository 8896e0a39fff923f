/*
 * Enables the copy-saving panel's botaoGravar exactly while at least one row of its table is
 * selected, checking again on each selection change.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class SelecaoGravarListener implements ListSelectionListener {
	private PainelGravarCopiaDeclaracaoTransmitida painel;
	
	SelecaoGravarListener(PainelGravarCopiaDeclaracaoTransmitida transmitida){
		painel = transmitida;
	}

	@Override
	public final void valueChanged(ListSelectionEvent event) {
		if (painel.table.getSelectedRowCount() > 0) {
			painel.botaoGravar.setEnabled(true);
		} else {
			painel.botaoGravar.setEnabled(false);
		}
	}
}
