/*
 * Brings the window back to the front the first time it loses focus, then clears firstFocus so
 * that later losses are ignored. Gaining focus does nothing.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

final class FocusToFrontListener implements WindowFocusListener {

	private boolean firstFocus = true;

	FocusToFrontListener(PainelImprimirRelacaoDeclaracoes painel) {
	}

	public final void windowLostFocus(WindowEvent e) {
		if (this.firstFocus) {
			e.getWindow().toFront();
			this.firstFocus = false;
		}
	}

	public final void windowGainedFocus(WindowEvent e) {
	}

}
