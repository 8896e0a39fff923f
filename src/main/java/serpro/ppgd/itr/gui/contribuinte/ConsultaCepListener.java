package serpro.ppgd.itr.gui.contribuinte;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** O botão "Consulta CEP" abre a consulta de CEP. */
final class ConsultaCepListener implements ActionListener {

	private final PainelContribuinte painel;

	ConsultaCepListener(PainelContribuinte painel) {
		this.painel = painel;
	}

	public void actionPerformed(ActionEvent e) {
		painel.consultarCep(e);
	}
}
