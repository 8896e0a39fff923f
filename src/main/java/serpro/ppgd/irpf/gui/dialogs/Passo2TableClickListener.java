/*
 * Makes a double-click on the step-two table do the same Gravar handling as the save button, but
 * only while at least one row is selected.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class Passo2TableClickListener extends MouseAdapter {
	private PainelGravarCopiaSegurancaPasso2 panel;
	
	Passo2TableClickListener(PainelGravarCopiaSegurancaPasso2 passo) {
		panel = passo;
	}
	
	@Override
	public final void mouseClicked(MouseEvent event) {
		//Dois cliques com linha selecionada têm o mesmo efeito de Passo2SaveListener
		if (event.getClickCount() == 2 && panel.table.getSelectedRowCount() > 0) {
			// A mouse click has no ActionEvent, so the handler gets null on this path.
			PainelGravarCopiaSegurancaPasso2.gravarActionPerformed(panel, null);
		}
	}
}
