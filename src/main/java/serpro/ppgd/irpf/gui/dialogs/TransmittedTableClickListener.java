/*
 * Makes a double-click on the transmitted-declaration table do the same as the Gravar button, but
 * only when a row is selected; single clicks do nothing.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TransmittedTableClickListener extends MouseAdapter {
	private PainelGravarCopiaDeclaracaoTransmitida panel;
	
	TransmittedTableClickListener(PainelGravarCopiaDeclaracaoTransmitida transmitida) {
		panel = transmitida;
	}
	
	@Override
	public final void mouseClicked(MouseEvent event) {
		//Dois cliques com linha selecionada têm o mesmo efeito de TransmittedGravarListener
		if (event.getClickCount() == 2 && panel.table.getSelectedRowCount() > 0) {
			// A mouse click has no ActionEvent, so the handler gets null on this path.
			PainelGravarCopiaDeclaracaoTransmitida.gravarActionPerformed(panel, null);
		}
	}
}
