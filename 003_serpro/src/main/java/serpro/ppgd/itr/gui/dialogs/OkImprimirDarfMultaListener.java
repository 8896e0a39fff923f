package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Imprime os DARFs das declarações selecionadas. */
final class OkImprimirDarfMultaListener implements ActionListener {

	private final PainelImprimirDarfMulta painel;

	OkImprimirDarfMultaListener(PainelImprimirDarfMulta painel) {
		this.painel = painel;
	}

	public void actionPerformed(ActionEvent e) {
		PainelImprimirDarfMulta.okButtonActionPerformed(painel, e);
	}
}
