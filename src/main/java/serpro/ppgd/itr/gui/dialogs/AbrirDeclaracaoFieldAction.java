package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Enter no filtro do contribuinte abre a declaração selecionada, se houver. */
final class AbrirDeclaracaoFieldAction implements ActionListener {

	private final PainelAbrirDeclaracao painel;

	AbrirDeclaracaoFieldAction(PainelAbrirDeclaracao painel) {
		this.painel = painel;
	}

	public void actionPerformed(ActionEvent e) {
		if (painel.declarationList.getTabela().getSelectedRow() >= 0) {
			PainelAbrirDeclaracao.okButtonActionPerformed(painel, e);
		}
	}
}
