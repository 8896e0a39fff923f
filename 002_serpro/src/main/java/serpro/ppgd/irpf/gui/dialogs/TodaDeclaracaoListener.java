package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** "Toda a declaração": the whole declaration prints; the ficha boxes are disabled, Ok enabled. */
final class TodaDeclaracaoListener implements ActionListener {

	private final PainelSelecaoTipoImpressaoNova painel;

	TodaDeclaracaoListener(PainelSelecaoTipoImpressaoNova painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent evento) {
		painel.setModoImpressao(0);
		PainelSelecaoTipoImpressaoNova.habilitarCheckboxes(painel, false);
		painel.botaoOk.setEnabled(true);
	}
}
