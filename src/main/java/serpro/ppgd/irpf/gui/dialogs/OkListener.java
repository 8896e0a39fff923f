package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** OK of the automatic-debit account dialog: applies the fields and closes it. */
final class OkListener implements ActionListener {

	private final PainelDadosDebitoAutomatico painelDebito;

	OkListener(PainelDadosDebitoAutomatico painel) {
		this.painelDebito = painel;
	}

	public final void actionPerformed(ActionEvent evento) {
		PainelDadosDebitoAutomatico.confirmar(painelDebito, evento);
	}
}
