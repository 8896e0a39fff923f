/*
 * Forwards the Gravar button's action, with its event, to the transmitted-declaration panel's
 * static gravarActionPerformed handler, which the double-click listener also calls.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TransmittedGravarListener implements ActionListener {
	private PainelGravarCopiaDeclaracaoTransmitida panel;
	
	TransmittedGravarListener(PainelGravarCopiaDeclaracaoTransmitida transmitida) {
		panel = transmitida;
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) {
		PainelGravarCopiaDeclaracaoTransmitida.gravarActionPerformed(panel, event);
	}
}
