/*
 * Passes every mouse click on the component it is attached to, unchanged, to the monthly panel's
 * _excluirSwingTrade_6.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PainelMensalExcluirListener extends MouseAdapter {

	private PainelRendaVariavelMensal painel = null;

	PainelMensalExcluirListener(PainelRendaVariavelMensal _painel) {
		this.painel = _painel;
	}
	
	@Override
	public final void mouseClicked(MouseEvent e) {
		painel._excluirSwingTrade_6(e);
	}
}
