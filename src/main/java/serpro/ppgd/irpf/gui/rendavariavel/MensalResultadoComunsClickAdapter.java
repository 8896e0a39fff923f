/*
 * Forwards every mouse click on the component it is attached to, with its event, to
 * cliqueResultadoComuns on the PainelRendaVariavelMensal given at construction.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MensalResultadoComunsClickAdapter extends MouseAdapter {
	
	private PainelRendaVariavelMensal mensal;
	
	MensalResultadoComunsClickAdapter(PainelRendaVariavelMensal mensal) {
		this.mensal = mensal;
	}
	
	@Override
	public final void mouseClicked(MouseEvent evt) {
		mensal.cliqueResultadoComuns(evt);
	}

}
