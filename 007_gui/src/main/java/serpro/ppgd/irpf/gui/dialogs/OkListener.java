package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Ok of the automatic-debit account dialog: applies the fields and closes it. */
final class OkListener implements ActionListener {

	private final PainelDadosDebitoAutomatico painel;

	OkListener(PainelDadosDebitoAutomatico painel) {
		this.painel = painel;
	}

	public void actionPerformed(ActionEvent evento) {
		PainelDadosDebitoAutomatico.confirmar(painel, evento);
	}
}
