/*
 * Routes mouse enter and exit events, with the panel it was built for, to PainelImovel's static
 * btnMotivoMouseEntrou and btnMotivoMouseSaiu; other mouse events do nothing.
 */
package serpro.ppgd.itr.gui.imovel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PainelHoverListener extends MouseAdapter {
	
	private PainelImovel painel;

	PainelHoverListener(PainelImovel painel) {
		this.painel = painel;
	}
	
	@Override
	public final void mouseExited(MouseEvent e) {
		PainelImovel.btnMotivoMouseSaiu(painel, e);	
	}

	@Override
	public final void mouseEntered(MouseEvent e) {
		PainelImovel.btnMotivoMouseEntrou(painel, e);	
	}
}
