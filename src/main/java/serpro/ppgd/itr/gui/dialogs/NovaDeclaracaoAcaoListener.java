/*
 * Forwards any action event, unchanged, to PainelNovaDeclaracao.criarClicked, the same handler
 * that NovaDeclaracaoActionListener calls.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NovaDeclaracaoAcaoListener implements ActionListener {

	private PainelNovaDeclaracao painel;

	NovaDeclaracaoAcaoListener(PainelNovaDeclaracao painel) {
		this.painel = painel;
	}
	
	public final void actionPerformed(ActionEvent e) {
		painel.criarClicked(e);
	}

}
