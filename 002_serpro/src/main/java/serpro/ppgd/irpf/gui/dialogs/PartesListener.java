package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** "Partes": only the fichas ticked print; the ficha boxes and Ok are enabled. */
final class PartesListener implements ActionListener {

	private final PainelSelecaoTipoImpressaoNova painel;

	PartesListener(PainelSelecaoTipoImpressaoNova painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent evento) {
		painel.setModoImpressao(1);
		PainelSelecaoTipoImpressaoNova.habilitarCheckboxes(painel, true);
		painel.botaoOk.setEnabled(true);
	}
}
