package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Fecha o diálogo sem imprimir. */
final class CancelarImprimirDarfMultaListener implements ActionListener {

	private final PainelImprimirDarfMulta painel;

	CancelarImprimirDarfMultaListener(PainelImprimirDarfMulta painel) {
		this.painel = painel;
	}

	public void actionPerformed(ActionEvent e) {
		PainelImprimirDarfMulta.cancelButtonActionPerformed(painel, e);
	}
}
