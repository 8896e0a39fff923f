/*
 * Adapts Swing action events for a monthly variable-income panel by passing each event, unchanged,
 * to that panel's _actionPerformed.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PainelMensalActionListener implements ActionListener {

	private PainelRendaVariavelMensal painel = null;
	
	PainelMensalActionListener(PainelRendaVariavelMensal _painel) {
		this.painel = _painel;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		painel._actionPerformed(event);
	}
}
