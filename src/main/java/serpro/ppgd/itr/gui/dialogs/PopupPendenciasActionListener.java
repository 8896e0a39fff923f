/*
 * Forwards any action event, unchanged, to
 * PainelVerificarPendenciasPopup.jMenuItemContinuarActionPerformed and keeps only the popup
 * reference.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PopupPendenciasActionListener implements ActionListener {
	
	private PainelVerificarPendenciasPopup popup;

	PopupPendenciasActionListener(PainelVerificarPendenciasPopup popup) {
		this.popup = popup;
	}

	public final void actionPerformed(ActionEvent e) {
		popup.jMenuItemContinuarActionPerformed(e);
	}

}
