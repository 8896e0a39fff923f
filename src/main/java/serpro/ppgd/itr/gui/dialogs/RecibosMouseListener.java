package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * On a double click, opens the selected recibos by calling the panel's
 * abrirReciboButtonActionPerformed with a null event. This happens only when at least one table
 * row is selected.
 */
final class RecibosMouseListener extends MouseAdapter {
	
	private PainelImprimirRecibo painel;

	RecibosMouseListener(PainelImprimirRecibo painel) {
		this.painel = painel;
	}

	public final void mouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2 && painel.listaRecibos.getTabela().getSelectedRowCount() > 0) {
			painel.abrirReciboButtonActionPerformed(null);
		}
	}

}
