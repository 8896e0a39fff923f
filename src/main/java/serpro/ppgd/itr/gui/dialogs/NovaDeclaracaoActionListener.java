/*
 * Forwards any action event, unchanged, to PainelNovaDeclaracao.criarClicked, exactly as
 * NovaDeclaracaoAcaoListener does.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NovaDeclaracaoActionListener implements ActionListener {
	
	private PainelNovaDeclaracao painel;

	NovaDeclaracaoActionListener(PainelNovaDeclaracao painel) {
		this.painel = painel;
	}
	
	public final void actionPerformed(ActionEvent e) {
		painel.criarClicked(e);
	}

}
