package serpro.ppgd.itr.gui.imovel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** O botão "Consulta CEP" abre a consulta de CEP. */
final class ConsultaCepAction implements ActionListener {

	private final PainelImovel painel;

	ConsultaCepAction(PainelImovel painel) {
		this.painel = painel;
	}

	public void actionPerformed(ActionEvent e) {
		PainelImovel.btnConsultaCepAcionado(painel, e);
	}
}
