/*
 * Treats a double click on the panel's table as pressing Ok. This happens only while at least one
 * row is selected, and the handler gets a null event.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DarfBarrasMouseAdapter extends MouseAdapter {

	private PainelImprimirDARFCodigoBarras panel;

	DarfBarrasMouseAdapter(PainelImprimirDARFCodigoBarras barras) {
		this.panel = barras;
	}

	public final void mouseClicked(MouseEvent e) {
		if(e.getClickCount() == 2 && this.panel.tabela.getSelectedRowCount() > 0){
			this.panel.okButtonActionPerformed(null);
		}
	}

}
