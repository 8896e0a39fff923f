package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TransmittedSaveListener implements ActionListener {
	private PainelGravarCopiaDeclaracaoTransmitida panel;
	
	TransmittedSaveListener(PainelGravarCopiaDeclaracaoTransmitida transmitida) {
		panel = transmitida;
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) {
		// Forwards the click, with its event, to the panel's Procurar handler.
		PainelGravarCopiaDeclaracaoTransmitida.procurarActionPerformed(panel, event);
	}
}
