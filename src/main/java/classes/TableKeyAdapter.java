package classes;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class TableKeyAdapter extends KeyAdapter {
	private final Tabular owner;

	TableKeyAdapter(Tabular owner) {
		this.owner = owner;
	}

	/**
	 * Insert calls incluir with null, Delete calls excluir, and other keys do nothing.
	 */
	public final void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_INSERT)
			this.owner.incluir(null);
		else if (e.getKeyCode() == KeyEvent.VK_DELETE)
			this.owner.excluir();

	}

}
