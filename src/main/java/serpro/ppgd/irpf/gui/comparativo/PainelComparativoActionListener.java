/*
 * Forwards each action event unchanged to jRadioDescontoSimplificadoActionPerformed on the
 * PainelComparativo given at construction.
 */
package serpro.ppgd.irpf.gui.comparativo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PainelComparativoActionListener implements ActionListener {

	private PainelComparativo painel;

	PainelComparativoActionListener(PainelComparativo painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent ae) {
		painel.jRadioDescontoSimplificadoActionPerformed(ae);
	}

}
