/*
 * Forwards every mouse click on the component it is attached to, with its event, to
 * cliqueNegativoAnteriorDayTrade on the PainelRendaVariavelMensal given at construction.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MensalNegativoAnteriorDayTradeClickAdapter extends MouseAdapter {
	
	private PainelRendaVariavelMensal mensal;

	MensalNegativoAnteriorDayTradeClickAdapter(PainelRendaVariavelMensal mensal) {
		this.mensal = mensal;
	}
	
	@Override
	public final void mouseClicked(MouseEvent evt) {
		mensal.cliqueNegativoAnteriorDayTrade(evt);
	}

}
