package serpro.ppgd.itr.gui.imovel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** O link do motivo da imunidade ou isenção abre o questionário dos motivos. */
final class MotivoActionHandler implements ActionListener {

	private final PainelImovel painel;

	MotivoActionHandler(PainelImovel painel) {
		this.painel = painel;
	}

	public void actionPerformed(ActionEvent e) {
		PainelImovel.btnMotivoAcionado(painel, e);
	}
}
