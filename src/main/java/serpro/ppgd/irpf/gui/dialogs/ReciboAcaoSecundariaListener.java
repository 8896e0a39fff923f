/*
 * Forwards an action event unchanged to the receipt panel's acaoSecundaria handler, so the
 * attached control triggers the secondary action.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReciboAcaoSecundariaListener implements ActionListener {
	private PainelImprimirRecibo painel;
	
	ReciboAcaoSecundariaListener(PainelImprimirRecibo painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		painel.acaoSecundaria(e);
	}
}
