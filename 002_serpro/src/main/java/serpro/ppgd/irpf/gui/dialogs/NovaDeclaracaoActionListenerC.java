package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button actions to the panel's help handler.
 */
final class NovaDeclaracaoActionListenerC implements ActionListener {

	private PainelNovaDeclaracao panel;

	NovaDeclaracaoActionListenerC(PainelNovaDeclaracao painel) {
		this.panel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		this.panel.btnAjudaActionPerformed(e);
	}

}
