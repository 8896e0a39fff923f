package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import classes.IconLoader;

/** Cancelar of the print choice: closes the dialog without a report (not confirmed). */
final class CancelarListener implements ActionListener {

	private final PainelSelecaoTipoImpressaoNova painel;

	CancelarListener(PainelSelecaoTipoImpressaoNova painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent evento) {
		IconLoader.fecharPainel(painel);
	}
}
