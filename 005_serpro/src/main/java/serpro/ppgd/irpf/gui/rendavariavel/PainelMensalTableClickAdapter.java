/*
 * Forwards each mouse click to the monthly panel's mouseClickTable, kept apart from the panel's
 * general mouseClicked handler.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PainelMensalTableClickAdapter extends MouseAdapter {

	private PainelRendaVariavelMensal painel; 
	
	PainelMensalTableClickAdapter(PainelRendaVariavelMensal painel){
		this.painel = painel; 
	}
	
	@Override
	public final void mouseClicked(MouseEvent e) {
		this.painel.mouseClickTable(e);
	}

}
