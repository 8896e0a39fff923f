package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import classes.IconLoader;

/** A click on the About panel's logo shows the credits; the hand cursor shows over it. */
final class LogotipoMouseListener extends MouseAdapter {

	private final PainelSobre painel;

	LogotipoMouseListener(PainelSobre painel) {
		this.painel = painel;
	}

	@Override
	public final void mouseClicked(MouseEvent evento) {
		IconLoader.exibirDialogo(PainelCreditos.getInstance(), true, "Cr\u00e9ditos", false);
	}

	@Override
	public final void mouseEntered(MouseEvent evento) {
		painel.lblLogotipo.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	@Override
	public final void mouseExited(MouseEvent evento) {
		painel.lblLogotipo.setCursor(Cursor.getDefaultCursor());
	}
}
