/*
 * Forwards every mouse click on the component it is attached to, with its event, to
 * cliqueResultadoDayTrade on the PainelRendaVariavelMensal given at construction.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MensalResultadoDayTradeClickAdapter extends MouseAdapter {
	
	private PainelRendaVariavelMensal mensal;
	
	MensalResultadoDayTradeClickAdapter(PainelRendaVariavelMensal mensal) {
		this.mensal = mensal;
	}
	
	@Override
	public final void mouseClicked(MouseEvent evt) {
		mensal.cliqueResultadoDayTrade(evt);
	}

}
