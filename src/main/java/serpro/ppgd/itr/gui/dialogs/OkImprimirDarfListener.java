package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Imprime os DARFs das declarações selecionadas. */
final class OkImprimirDarfListener implements ActionListener {

	private final PainelImprimirDarf painel;

	OkImprimirDarfListener(PainelImprimirDarf painel) {
		this.painel = painel;
	}

	public void actionPerformed(ActionEvent e) {
		PainelImprimirDarf.okButtonActionPerformed(painel, e);
	}
}
