/*
 * Forwards any action event, unchanged, to PainelNovaDeclaracao.jRadioButton1ActionPerformed and
 * keeps only the panel reference.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NovaDeclaracaoTipoListener implements ActionListener {
	
	private PainelNovaDeclaracao painel;

	NovaDeclaracaoTipoListener(PainelNovaDeclaracao painel) {
		this.painel = painel;
	}
	
	public final void actionPerformed(ActionEvent e) {
		painel.jRadioButton1ActionPerformed(e);
	}

}
