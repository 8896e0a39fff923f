package serpro.ppgd.itr.gui.imovel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event of the CEP lookup button to the panel.
 */
final class PainelAcaoListener implements ActionListener {

	private PainelImovel painel;
	
	PainelAcaoListener(PainelImovel painel) {
		this.painel = painel;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		PainelImovel.btnConsultaCepAcionado(painel, e);		
	}
}
