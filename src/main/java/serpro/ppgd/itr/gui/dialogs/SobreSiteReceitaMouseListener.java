/*
 * Makes the about panel's site label behave like a link. A click opens the fixed site address in a
 * browser through NavegadorHtml.executarNavegadorComMsgErro. Hovering shows a hand cursor, which
 * returns to the default when the pointer leaves.
 */
package serpro.ppgd.itr.gui.dialogs;

import serpro.ppgd.gui.NavegadorHtml;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import classes.IconLoader;

final class SobreSiteReceitaMouseListener extends MouseAdapter {
	
	private PainelSobre painel;

	SobreSiteReceitaMouseListener(PainelSobre painel) {
		this.painel = painel;
	}

	public final void mouseClicked(MouseEvent e) {
		NavegadorHtml.executarNavegadorComMsgErro("http://www.receita.fazenda.gov.br/");
	}

	public final void mouseEntered(MouseEvent e) {
		painel.lblSiteReceita.setCursor(new Cursor(Cursor.HAND_CURSOR));
	}

	public final void mouseExited(MouseEvent e) {
		painel.lblSiteReceita.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}

}
