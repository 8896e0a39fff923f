package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import classes.IconLoader;

/**
 * Cancelar of a dialog of this package: of the print choice, closes it without a report (not
 * confirmed); of the automatic-debit account dialog, closes it.
 */
final class CancelarListener implements ActionListener {

	private final PainelSelecaoTipoImpressaoNova painelImpressao;

	private final PainelDadosDebitoAutomatico painelDebito;

	CancelarListener(PainelSelecaoTipoImpressaoNova painel) {
		this.painelImpressao = painel;
		this.painelDebito = null;
	}

	CancelarListener(PainelDadosDebitoAutomatico painel) {
		this.painelImpressao = null;
		this.painelDebito = painel;
	}

	public final void actionPerformed(ActionEvent evento) {
		if (painelDebito != null) {
			PainelDadosDebitoAutomatico.cancelar(painelDebito, evento);
			return;
		}
		IconLoader.fecharPainel(painelImpressao);
	}
}
