/*
 * Forwards each action event it receives, unchanged, to the botaoOkActionPerformed handler of the
 * PainelLimiteDeducaoIncentivo it holds.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LimiteDeducaoActionListener implements ActionListener {

	private PainelLimiteDeducaoIncentivo panel;

	LimiteDeducaoActionListener(PainelLimiteDeducaoIncentivo incentivo) {
		this.panel = incentivo;
	}

	public final void actionPerformed(ActionEvent e) {
		this.panel.botaoOkActionPerformed(e);
	}

}
