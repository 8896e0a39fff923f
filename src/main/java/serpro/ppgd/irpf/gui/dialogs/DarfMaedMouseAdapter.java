/*
 * Treats a double click on tabelaDeclaracoes as pressing Imprimir. This happens only while at
 * least one row is selected, and the handler gets a null event.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DarfMaedMouseAdapter extends MouseAdapter {

	private PainelImprimirDARFMaed panel;

	DarfMaedMouseAdapter(PainelImprimirDARFMaed maed) {
		this.panel = maed;
	}

	public final void mouseClicked(MouseEvent e) {
		if(e.getClickCount() == 2 && this.panel.tabelaDeclaracoes.getSelectedRowCount() > 0){
			this.panel.btnImprimirActionPerformed(null);
		}
	}

}
