package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SecurityCopyResetListener implements ActionListener {
	private PainelGravarCopiaSeguranca panel;
	
	SecurityCopyResetListener(PainelGravarCopiaSeguranca seguranca) {
		panel = seguranca;
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) {
		// Forwards the action, with its event, to the panel's Cancelar handler.
		PainelGravarCopiaSeguranca.cancelarActionPerformed(panel, event);
	}
}
