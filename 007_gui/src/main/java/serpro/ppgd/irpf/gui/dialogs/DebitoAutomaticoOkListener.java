package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Ok of the automatic-debit account dialog: applies the fields and closes it. */
final class DebitoAutomaticoOkListener implements ActionListener {

	private final PainelDadosDebitoAutomatico painel;

	DebitoAutomaticoOkListener(PainelDadosDebitoAutomatico painel) {
		this.painel = painel;
	}

	public void actionPerformed(ActionEvent evento) {
		PainelDadosDebitoAutomatico.confirmar(painel, evento);
	}
}
