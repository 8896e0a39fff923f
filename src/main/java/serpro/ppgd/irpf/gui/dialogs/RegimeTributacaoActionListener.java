/*
 * Forwards each action event it receives, unchanged, to the botaoOkActionPerformed handler of the
 * PainelInformaRegimeTributacao it holds.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RegimeTributacaoActionListener implements ActionListener {

	private PainelInformaRegimeTributacao panel;

	RegimeTributacaoActionListener(PainelInformaRegimeTributacao tributacao) {
		this.panel = tributacao;
	}

	public final void actionPerformed(ActionEvent e) {
		this.panel.botaoOkActionPerformed(e);
	}

}
