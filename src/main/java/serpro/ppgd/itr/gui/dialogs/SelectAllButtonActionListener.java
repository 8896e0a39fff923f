package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the "Selecionar Todas" button's click to the panel's handler.
 */
final class SelectAllButtonActionListener implements ActionListener {

	private PainelTransmitirDeclaracao painel;

	SelectAllButtonActionListener(PainelTransmitirDeclaracao painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		PainelTransmitirDeclaracao.selectAllButtonActionPerformed(painel, e);
	}

}
