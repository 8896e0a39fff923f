package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Ok button of the annual adjustment card to the panel's handler.
 */
final class NovaDeclaracaoActionListener implements ActionListener {

	private PainelNovaDeclaracao panel;

	NovaDeclaracaoActionListener(PainelNovaDeclaracao painel) {
		this.panel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		PainelNovaDeclaracao.botaoOkAjusteAcionado(this.panel, e);
	}

}
