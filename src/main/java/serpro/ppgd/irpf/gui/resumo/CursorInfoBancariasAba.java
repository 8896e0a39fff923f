/*
 * Mouse listener for the bank tab that sets the main window's glass pane cursor to predefined
 * cursor 12 on entry and to predefined cursor 0 on exit. The tab panel passed in is not kept.
 */
package serpro.ppgd.irpf.gui.resumo;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

final class CursorInfoBancariasAba extends MouseAdapter {

	CursorInfoBancariasAba(PainelAbaInformacoesBancarias painel) {
	}

	@Override
	public final void mouseEntered(MouseEvent mouseevent) {
		PlataformaPPGD.getPlataforma().getJanelaPrincipal().getGlassPane().setCursor(Cursor.getPredefinedCursor(12));
	}

	@Override
	public final void mouseExited(MouseEvent mouseevent) {
		PlataformaPPGD.getPlataforma().getJanelaPrincipal().getGlassPane().setCursor(Cursor.getPredefinedCursor(0));
	}
}
