package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TransmittedCancelListener implements ActionListener {
	private PainelGravarCopiaDeclaracaoTransmitida panel;
	
	TransmittedCancelListener(PainelGravarCopiaDeclaracaoTransmitida transmitida) {
		panel = transmitida;
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) {
		// Forwards the action, with its event, to the panel's Cancelar handler.
		PainelGravarCopiaDeclaracaoTransmitida.cancelarActionPerformed(panel, event);
	}
}
