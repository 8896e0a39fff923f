package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Ok button of the final estate card to the panel's handler.
 */
final class NovaDeclaracaoActionListenerB implements ActionListener {

	private PainelNovaDeclaracao panel;

	NovaDeclaracaoActionListenerB(PainelNovaDeclaracao painel) {
		this.panel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		PainelNovaDeclaracao.botaoOkEspolioAcionado(this.panel, e);
	}

}
