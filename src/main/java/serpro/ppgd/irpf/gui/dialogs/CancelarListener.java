package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Cancelar of the automatic-debit account dialog: closes it. */
final class CancelarListener implements ActionListener {

	private final PainelDadosDebitoAutomatico painelDebito;

	CancelarListener(PainelDadosDebitoAutomatico painel) {
		this.painelDebito = painel;
	}

	public final void actionPerformed(ActionEvent evento) {
		PainelDadosDebitoAutomatico.cancelar(painelDebito, evento);
	}
}
