/*
 * Mouse listener that runs the panel's main action with a null event on a double click, and only
 * while at least one table row is selected.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ReciboDoubleClickListener extends MouseAdapter {
	private PainelImprimirRecibo recibo;
	
	ReciboDoubleClickListener(PainelImprimirRecibo recibo) {
		this.recibo = recibo;
	}

	@Override
	public final void mouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) {
			if (recibo.tabela.getSelectedRowCount() > 0) {
				recibo.acaoPrincipal(null);
			}
		}
	}
}
