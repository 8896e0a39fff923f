package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Passo2ActionListener implements ActionListener {
	private PainelGravarCopiaSegurancaPasso2 panel;
	
	Passo2ActionListener(PainelGravarCopiaSegurancaPasso2 passo) {
		panel = passo;
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) {
		// Forwards the action, with its event, to the panel's Cancelar handler.
		PainelGravarCopiaSegurancaPasso2.cancelarActionPerformed(panel, event);
	}
}
