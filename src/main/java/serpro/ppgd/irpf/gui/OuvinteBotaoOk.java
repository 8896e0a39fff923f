package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The Ok button of a quadro auxiliar: closes the quadro. */
final class OuvinteBotaoOk implements ActionListener {

	private final PainelQuadroAuxiliarListaAb painel;

	OuvinteBotaoOk(PainelQuadroAuxiliarListaAb painel) {
		this.painel = painel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		painel.acaoBotaoOk(e);
	}
}
