package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** OK of the print choice: closes the dialog as confirmed and makes the report chosen. */
final class OkListener implements ActionListener {

	private final PainelSelecaoTipoImpressaoNova painel;

	OkListener(PainelSelecaoTipoImpressaoNova painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent evento) {
		PainelSelecaoTipoImpressaoNova.fecharDialogo(painel, evento);
		PainelSelecaoTipoImpressaoNova.imprimirSelecao(painel, evento);
	}
}
