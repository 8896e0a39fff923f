/*
 * Reacts to double clicks on the copy-saving panel's table. When at least one row is selected, it
 * calls the panel's access$200 with a null event.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class CliqueDuploAdapter extends MouseAdapter {
	private PainelGravarCopiaDeclaracaoTransmitida painel;
	
	CliqueDuploAdapter(PainelGravarCopiaDeclaracaoTransmitida transmitida){
		painel = transmitida;
	}

	@Override
	public final void mouseClicked(MouseEvent event) {
		if (event.getClickCount() == 2) {
			if (painel.tabela.getSelectedRowCount() > 0) {
				PainelGravarCopiaDeclaracaoTransmitida.access$200(painel, null);
			}
		}
	}
}
