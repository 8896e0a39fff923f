package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button actions to the panel's OK handler.
 */
final class NovaDeclaracaoActionListener implements ActionListener {

	private PainelNovaDeclaracao panel;

	NovaDeclaracaoActionListener(PainelNovaDeclaracao painel) {
		this.panel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		this.panel.btnOkActionPerformed(e);
	}

}
