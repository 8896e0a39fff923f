package serpro.ppgd.itr.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** O botão Cancelar da barra de progresso pede o cancelamento do trabalho. */
final class CancelButtonListener implements ActionListener {

	private final PainelBarraProgresso painel;

	CancelButtonListener(PainelBarraProgresso painel) {
		this.painel = painel;
	}

	public void actionPerformed(ActionEvent e) {
		painel.cancelButtonActionPerformed(e);
	}
}
