package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * OK of a dialog of this package: of the print choice, closes the dialog as confirmed and makes
 * the report chosen; of the automatic-debit account dialog, applies the fields and closes it.
 */
final class OkListener implements ActionListener {

	private final PainelSelecaoTipoImpressaoNova painelImpressao;

	private final PainelDadosDebitoAutomatico painelDebito;

	OkListener(PainelSelecaoTipoImpressaoNova painel) {
		this.painelImpressao = painel;
		this.painelDebito = null;
	}

	OkListener(PainelDadosDebitoAutomatico painel) {
		this.painelImpressao = null;
		this.painelDebito = painel;
	}

	public final void actionPerformed(ActionEvent evento) {
		if (painelDebito != null) {
			PainelDadosDebitoAutomatico.confirmar(painelDebito, evento);
			return;
		}
		PainelSelecaoTipoImpressaoNova.fecharDialogo(painelImpressao, evento);
		PainelSelecaoTipoImpressaoNova.imprimirSelecao(painelImpressao, evento);
	}
}
