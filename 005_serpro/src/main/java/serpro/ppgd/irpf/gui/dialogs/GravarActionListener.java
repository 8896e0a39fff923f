/*
 * Forwards every action event from the copy-saving panel to that panel's access$300, passing the
 * event along unchanged. The panel is fixed at construction.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GravarActionListener implements ActionListener {
	private PainelGravarCopiaDeclaracaoTransmitida painel;

	GravarActionListener(PainelGravarCopiaDeclaracaoTransmitida transmitida) {
		painel = transmitida;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		PainelGravarCopiaDeclaracaoTransmitida.access$300(painel, event);		
	}
}
