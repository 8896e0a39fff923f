/*
 * Forwards an action event unchanged to the panel's okButtonActionPerformed handler, so the
 * attached button takes the panel's OK path.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RelacaoDeclaracoesActionListener implements ActionListener {
	private PainelImprimirRelacaoDeclaracoes painel;
	
	RelacaoDeclaracoesActionListener(PainelImprimirRelacaoDeclaracoes painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		painel.okButtonActionPerformed(e);
	}
}
