package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Fecha o diálogo sem imprimir. */
final class CancelarImprimirDarfListener implements ActionListener {

	private final PainelImprimirDarf painel;

	CancelarImprimirDarfListener(PainelImprimirDarf painel) {
		this.painel = painel;
	}

	public void actionPerformed(ActionEvent e) {
		PainelImprimirDarf.cancelButtonActionPerformed(painel, e);
	}
}
