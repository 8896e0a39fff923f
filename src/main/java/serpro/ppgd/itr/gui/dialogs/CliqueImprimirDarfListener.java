package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Duplo clique numa linha da lista faz o mesmo que o botão Ok. */
final class CliqueImprimirDarfListener extends MouseAdapter {

	private final PainelImprimirDarf painel;

	CliqueImprimirDarfListener(PainelImprimirDarf painel) {
		this.painel = painel;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2 && painel.listaDeclaracoes.getTabela().getSelectedRowCount() > 0) {
			PainelImprimirDarf.okButtonActionPerformed(painel, null);
		}
	}
}
