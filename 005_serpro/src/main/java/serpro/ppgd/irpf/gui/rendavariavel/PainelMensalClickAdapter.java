/*
 * Forwards each mouse click it receives to the given monthly panel's mouseClicked, keeping no
 * state of its own.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PainelMensalClickAdapter extends MouseAdapter {

	private PainelRendaVariavelMensal painel; 
	
	PainelMensalClickAdapter(PainelRendaVariavelMensal painel){
		this.painel = painel; 
	}
	
	@Override
	public final void mouseClicked(MouseEvent e) {
		this.painel.mouseClicked(e);
	}

}
