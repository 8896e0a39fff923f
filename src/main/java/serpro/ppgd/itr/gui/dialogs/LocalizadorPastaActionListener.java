/*
 * Forwards any action event, unchanged, to PainelLocalizadorPasta.localizarPerformed and keeps
 * only the panel reference.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LocalizadorPastaActionListener implements ActionListener {

	private PainelLocalizadorPasta painel;

	LocalizadorPastaActionListener(PainelLocalizadorPasta painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		painel.localizarPerformed(e);
	}

}
