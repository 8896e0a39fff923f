/*
 * Makes the about panel's logo behave like a link. A click shows the PainelCreditos.getInstance()
 * panel in a dialog titled with the panel's title. Hovering shows a hand cursor, which returns to
 * the default on exit.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import classes.IconLoader;

final class SobreMouseListener extends MouseAdapter {

	private PainelSobre painel;

	SobreMouseListener(PainelSobre painel) {
		this.painel = painel;
	}

	public final void mouseClicked(MouseEvent e) {
		IconLoader.exibirDialogo(PainelCreditos.getInstance(), true, painel.getTitulo(), false);
	}

	public final void mouseEntered(MouseEvent e) {
		painel.lblLogotipo.setCursor(new Cursor(Cursor.HAND_CURSOR));
	}

	public final void mouseExited(MouseEvent e) {
		painel.lblLogotipo.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

}
