package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the button action to the panel's print handler.
 */
final class ImprimirDeclaracaoActionListener implements ActionListener {
	private PainelImprimirDeclaracao painel;
	
	ImprimirDeclaracaoActionListener(PainelImprimirDeclaracao painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		this.painel.acaoImprimir(e);
	}
}
