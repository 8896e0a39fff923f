/*
 * Forwards mouse clicks to PainelVerificarPendencias.pendenciasAreaMouseClicked. All other mouse
 * events keep MouseAdapter's empty defaults.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PendenciasMouseListener extends MouseAdapter {
	
	private PainelVerificarPendencias painel;

	PendenciasMouseListener(PainelVerificarPendencias painel) {
		this.painel = painel;
	}
	
	public final void mouseClicked(MouseEvent e) {
		painel.pendenciasAreaMouseClicked(e);
	}

}
