package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Cancelar fecha o diálogo. */
final class AbrirDeclaracaoCancelAction implements ActionListener {

	private final PainelAbrirDeclaracao painel;

	AbrirDeclaracaoCancelAction(PainelAbrirDeclaracao painel) {
		this.painel = painel;
	}

	public void actionPerformed(ActionEvent e) {
		PainelAbrirDeclaracao.cancelButtonActionPerformed(painel, e);
	}
}
