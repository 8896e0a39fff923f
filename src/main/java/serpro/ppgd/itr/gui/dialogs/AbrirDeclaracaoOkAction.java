package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Ok abre a declaração selecionada. */
final class AbrirDeclaracaoOkAction implements ActionListener {

	private final PainelAbrirDeclaracao painel;

	AbrirDeclaracaoOkAction(PainelAbrirDeclaracao painel) {
		this.painel = painel;
	}

	public void actionPerformed(ActionEvent e) {
		PainelAbrirDeclaracao.okButtonActionPerformed(painel, e);
	}
}
