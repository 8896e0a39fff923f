package serpro.ppgd.itr.gui.imovel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event of the exemption-reason link to the panel.
 */
final class PainelAcaoSecundariaListener implements ActionListener {

	private PainelImovel painel;
	
	PainelAcaoSecundariaListener(PainelImovel painel) {
		this.painel = painel;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		PainelImovel.btnMotivoAcionado(painel, e);		
	}
}
