/*
 * Keeps the DARF panel's botaoProcessar enabled exactly while at least one table row is selected,
 * checking again on every selection change.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class SelecaoImprimirDarfListener implements ListSelectionListener {
	private PainelImprimirDARFMaed2 painel;
	
	SelecaoImprimirDarfListener(PainelImprimirDARFMaed2 maed){
		painel = maed;
	}

	@Override
	public final void valueChanged(ListSelectionEvent event) {
		if (painel.tabela.getSelectedRowCount() > 0) {
			painel.botaoProcessar.setEnabled(true);
		} else {
			painel.botaoProcessar.setEnabled(false);
		}
	}
}
