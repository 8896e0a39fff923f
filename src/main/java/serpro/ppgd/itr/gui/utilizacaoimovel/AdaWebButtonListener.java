package serpro.ppgd.itr.gui.utilizacaoimovel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** O botão "Ibama - ADA Web" abre a página do ADA. */
final class AdaWebButtonListener implements ActionListener {

	private final PainelUtilizacaoImovel painel;

	AdaWebButtonListener(PainelUtilizacaoImovel painel) {
		this.painel = painel;
	}

	public void actionPerformed(ActionEvent e) {
		painel.botaoAdaWebActionPerformed(e);
	}
}
