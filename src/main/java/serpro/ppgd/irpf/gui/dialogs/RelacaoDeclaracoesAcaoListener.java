package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Cancel button's action to the panel's cancel handler.
 */
final class RelacaoDeclaracoesAcaoListener implements ActionListener {
	private PainelImprimirRelacaoDeclaracoes painel;
	
	RelacaoDeclaracoesAcaoListener(PainelImprimirRelacaoDeclaracoes painel) {
		this.painel = painel;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		painel.cancelButtonActionPerformed(e);
	}
}
