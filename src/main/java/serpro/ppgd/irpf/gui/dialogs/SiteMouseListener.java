package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import classes.EnderecosReceita;
import serpro.ppgd.gui.NavegadorHtml;

/**
 * A click on the About panel's site label opens the site in the system's browser (or tells that
 * it could not); the hand cursor shows over it.
 */
final class SiteMouseListener extends MouseAdapter {

	private final PainelSobre painel;

	SiteMouseListener(PainelSobre painel) {
		this.painel = painel;
	}

	@Override
	public final void mouseClicked(MouseEvent evento) {
		NavegadorHtml.executarNavegadorComMsgErro(EnderecosReceita.getUrl());
	}

	@Override
	public final void mouseEntered(MouseEvent evento) {
		painel.lblSiteReceita.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	@Override
	public final void mouseExited(MouseEvent evento) {
		painel.lblSiteReceita.setCursor(Cursor.getDefaultCursor());
	}
}
