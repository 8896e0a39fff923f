/*
 * Forwards an action event unchanged to the receipt panel's acaoPrincipal handler.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReciboAcaoListener implements ActionListener {
	private PainelImprimirRecibo painel;
	
	ReciboAcaoListener(PainelImprimirRecibo painel) {
		this.painel = painel;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		painel.acaoPrincipal(e);
	}
}
