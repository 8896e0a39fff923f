package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Seleciona todas as declarações da lista. */
final class SelecionarTodasImprimirDarfListener implements ActionListener {

	private final PainelImprimirDarf painel;

	SelecionarTodasImprimirDarfListener(PainelImprimirDarf painel) {
		this.painel = painel;
	}

	public void actionPerformed(ActionEvent e) {
		PainelImprimirDarf.selectAllButtonActionPerformed(painel, e);
	}
}
