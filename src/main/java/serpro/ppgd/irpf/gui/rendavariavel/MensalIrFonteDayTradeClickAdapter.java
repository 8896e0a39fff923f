/*
 * Forwards every mouse click on the component it is attached to, with its event, to
 * cliqueIrFonteDayTrade on the PainelRendaVariavelMensal given at construction.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MensalIrFonteDayTradeClickAdapter extends MouseAdapter {
	
	private PainelRendaVariavelMensal mensal;
	
	MensalIrFonteDayTradeClickAdapter(PainelRendaVariavelMensal mensal) {
		this.mensal = mensal;
	}
	
	@Override
	public final void mouseClicked(MouseEvent evt) {
		mensal.cliqueIrFonteDayTrade(evt);
	}

}
