package serpro.ppgd.itr.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** Ok só com uma declaração selecionada. */
final class AbrirDeclaracaoSelectionListener implements ListSelectionListener {

	private final PainelAbrirDeclaracao painel;

	AbrirDeclaracaoSelectionListener(PainelAbrirDeclaracao painel) {
		this.painel = painel;
	}

	public void valueChanged(ListSelectionEvent e) {
		painel.okButton.setEnabled(painel.declarationList.getTabela().getSelectedRow() >= 0);
	}
}
