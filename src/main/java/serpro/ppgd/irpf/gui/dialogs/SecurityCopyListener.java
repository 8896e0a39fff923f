package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecurityCopyListener implements ActionListener {
	private PainelGravarCopiaSeguranca panel;
	
	SecurityCopyListener(PainelGravarCopiaSeguranca seguranca) {
		panel = seguranca;
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) {
		// Forwards the action, with its event, to the panel's Avançar handler.
		PainelGravarCopiaSeguranca.avancarActionPerformed(panel, event);
	}
}
