package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Ok button of the definitive departure card to the panel's handler.
 */
final class NovaDeclaracaoActionListenerC implements ActionListener {

	private PainelNovaDeclaracao panel;

	NovaDeclaracaoActionListenerC(PainelNovaDeclaracao painel) {
		this.panel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		PainelNovaDeclaracao.botaoOkSaidaAcionado(this.panel, e);
	}

}
