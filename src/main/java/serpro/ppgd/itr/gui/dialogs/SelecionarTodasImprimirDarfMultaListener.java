package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Seleciona todas as declarações da lista. */
final class SelecionarTodasImprimirDarfMultaListener implements ActionListener {

	private final PainelImprimirDarfMulta painel;

	SelecionarTodasImprimirDarfMultaListener(PainelImprimirDarfMulta painel) {
		this.painel = painel;
	}

	public void actionPerformed(ActionEvent e) {
		PainelImprimirDarfMulta.selectAllButtonActionPerformed(painel, e);
	}
}
