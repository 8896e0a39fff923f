package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Cancel button's action to the panel's cancel handler.
 */
final class ImprimirDeclaracaoActionListener implements ActionListener {
	private PainelImprimirDeclaracao painel;
	
	ImprimirDeclaracaoActionListener(PainelImprimirDeclaracao painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		PainelImprimirDeclaracao.cancelButtonActionPerformed(this.painel, e);
	}
}
