package serpro.ppgd.itr.gui.imovel;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import classes.CaixaMensagem;
import serpro.ppgd.itr.gui.GerenciadorDeclaracaoAtual;

/**
 * Help trigger for the exemption reason: a click opens a 600x420 help dialog.
 */
final class MotivoIsencaoAjudaListener extends MouseAdapter{
	
	MotivoIsencaoAjudaListener(PainelImovel painel) {
	}
	
	@Override
	public final void mouseClicked(MouseEvent e) {
	    CaixaMensagem.exibirDialogo(new PainelAjudaMotivoIsento(), true, "Motivo de Enquadramento de Imunidade ou Isenção", false, 600, 420);    
	}
	
	@Override
	public final void mouseEntered(MouseEvent e) {
	    // Cursor 12 is the AWT hand cursor. It is set on the main window's glass pane, and
	    // mouseExited restores the default.
	    GerenciadorDeclaracaoAtual.getJanelaPrincipal().getGlassPane().setCursor(Cursor.getPredefinedCursor(12));
	}
	
	@Override
	public final void mouseExited(MouseEvent e) {
	    GerenciadorDeclaracaoAtual.getJanelaPrincipal().getGlassPane().setCursor(Cursor.getDefaultCursor());
	}

}
