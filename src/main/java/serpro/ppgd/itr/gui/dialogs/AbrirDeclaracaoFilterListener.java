package serpro.ppgd.itr.gui.dialogs;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** Cada alteração do filtro do contribuinte filtra a lista de novo. */
final class AbrirDeclaracaoFilterListener implements DocumentListener {

	private final PainelAbrirDeclaracao painel;

	AbrirDeclaracaoFilterListener(PainelAbrirDeclaracao painel) {
		this.painel = painel;
	}

	public void insertUpdate(DocumentEvent e) {
		PainelAbrirDeclaracao.applyContributorFilter(painel);
	}

	public void removeUpdate(DocumentEvent e) {
		PainelAbrirDeclaracao.applyContributorFilter(painel);
	}

	public void changedUpdate(DocumentEvent e) {
		PainelAbrirDeclaracao.applyContributorFilter(painel);
	}
}
