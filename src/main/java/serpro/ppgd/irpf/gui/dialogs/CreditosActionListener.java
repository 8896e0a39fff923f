package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button events from the credits panel to its OK handler, which hides the dialog.
 */
final class CreditosActionListener implements ActionListener {
	private PainelCreditos creditos;

	CreditosActionListener(PainelCreditos creditos) {
		this.creditos = creditos;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		creditos.okButtonActionPerformed(event);
	}
}
