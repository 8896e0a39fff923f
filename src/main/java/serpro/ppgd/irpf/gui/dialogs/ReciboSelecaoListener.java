/*
 * Keeps the print button enabled exactly when the receipt table has one or more selected rows,
 * updating on every selection change, including intermediate adjusting events.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class ReciboSelecaoListener implements ListSelectionListener {
	private PainelImprimirRecibo recibo;
	
	ReciboSelecaoListener(PainelImprimirRecibo recibo) {
		this.recibo = recibo;
	}

	@Override
	public final void valueChanged(ListSelectionEvent e) {
		if (recibo.tabela.getSelectedRowCount() > 0)
			recibo.botaoImprimir.setEnabled(true);
		else
			recibo.botaoImprimir.setEnabled(false);
	}
}
