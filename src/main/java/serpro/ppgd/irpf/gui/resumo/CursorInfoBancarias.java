/*
 * Mouse listener that sets the main window's glass pane cursor to predefined cursor 12 when the
 * pointer enters the component, and back to predefined cursor 0 when it leaves. The sub-panel
 * argument is not stored.
 */
package serpro.ppgd.irpf.gui.resumo;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

final class CursorInfoBancarias extends MouseAdapter {

	CursorInfoBancarias(SubPainelInformacoesBancarias subPainel) {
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
