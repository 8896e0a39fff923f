/*
 * Mouse listener for the exemption-reason help control: a click opens a new
 * PainelAjudaMotivoIsento in a dialog through IconLoader, and entering or leaving changes the
 * cursor.
 */
package serpro.ppgd.itr.gui.imovel;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import classes.IconLoader;

final class MotivoIsencaoAjudaListener extends MouseAdapter{
	
	MotivoIsencaoAjudaListener(PainelImovel painel) {
	}
	
	@Override
	public final void mouseClicked(MouseEvent e) {
	    IconLoader.exibirDialogo(new PainelAjudaMotivoIsento(), true, "Motivo de Enquadramento de Imunidade ou Isenção", false);    
	}
	
	@Override
	public final void mouseEntered(MouseEvent e) {
	    // The cursor is set on the main window's glass pane, so it holds over the whole window
	    // until mouseExited restores the default.
	    PlataformaPPGD.getPlataforma().getJanelaPrincipal().getGlassPane().setCursor(Cursor.getPredefinedCursor(12));
	}
	
	@Override
	public final void mouseExited(MouseEvent e) {
	    PlataformaPPGD.getPlataforma().getJanelaPrincipal().getGlassPane().setCursor(Cursor.getDefaultCursor());
	}

}
