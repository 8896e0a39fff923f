package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Duplo clique numa declaração a abre. */
final class AbrirDeclaracaoMouseListener extends MouseAdapter {

	private final PainelAbrirDeclaracao painel;

	AbrirDeclaracaoMouseListener(PainelAbrirDeclaracao painel) {
		this.painel = painel;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2 && painel.declarationList.getTabela().getSelectedRow() >= 0) {
			PainelAbrirDeclaracao.okButtonActionPerformed(painel, null);
		}
	}
}
