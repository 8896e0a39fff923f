/*
 * Forwards action events from the copy-saving panel to its access$200 with the event itself. The
 * double-click adapter calls the same method with null.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GravarSegundoActionListener implements ActionListener {
	private PainelGravarCopiaDeclaracaoTransmitida painel;
	
	GravarSegundoActionListener(PainelGravarCopiaDeclaracaoTransmitida transmitida){
		painel = transmitida;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		PainelGravarCopiaDeclaracaoTransmitida.access$200(painel, event);
	}
}
