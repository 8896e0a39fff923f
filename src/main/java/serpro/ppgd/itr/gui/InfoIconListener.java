package serpro.ppgd.itr.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Clique no ícone de informação: os critérios da obrigatoriedade. */
final class InfoIconListener extends MouseAdapter {

	private final PainelAuxiliarObrigatoriedade painel;

	InfoIconListener(PainelAuxiliarObrigatoriedade painel) {
		this.painel = painel;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		painel.infoLabelMouseClicked(e);
	}
}
