/*
 * Forwards an action event unchanged to the receipt panel's acaoBotao handler.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReciboBotaoListener implements ActionListener {
	private PainelImprimirRecibo painel;
	
	ReciboBotaoListener(PainelImprimirRecibo painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		painel.acaoBotao(e);
	}
}
