package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button actions to the panel's cancel handler.
 */
final class NovaDeclaracaoActionListenerB implements ActionListener {

	private PainelNovaDeclaracao panel;

	NovaDeclaracaoActionListenerB(PainelNovaDeclaracao painel) {
		this.panel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		this.panel.btnCancelarActionPerformed(e);
	}

}
