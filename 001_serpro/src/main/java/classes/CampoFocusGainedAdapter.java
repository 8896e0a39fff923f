/*
 * Moves the caret of the search combo's text editor back to position 0 each time the field gains
 * focus.
 */
package classes;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class CampoFocusGainedAdapter extends FocusAdapter {
	private CampoBusca campo;

	CampoFocusGainedAdapter(CampoBusca campo) {
		this.campo = campo;
	}

	@Override
	public final void focusGained(FocusEvent e) {
		campo.combo.getEditorTexto().setCaretPosition(0);
	}
}
