package serpro.ppgd.itr.gui;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** O ícone de informação da obrigatoriedade mostra o cursor de link. */
final class ObrigatoriedadeMouseListener extends MouseAdapter {

	private final PainelAuxiliarObrigatoriedade painel;

	ObrigatoriedadeMouseListener(PainelAuxiliarObrigatoriedade painel) {
		this.painel = painel;
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		painel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	@Override
	public void mouseExited(MouseEvent e) {
		painel.setCursor(Cursor.getDefaultCursor());
	}
}
