package classes;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class TableKeyAdapter extends KeyAdapter {
	private final ActionCallback owner;

	TableKeyAdapter(ActionCallback owner) {
		this.owner = owner;
	}

	/**
	 * Insert calls onAction with null, Delete calls onLoad, and other keys do nothing.
	 */
	public final void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_INSERT)
			this.owner.onAction(null);
		else if (e.getKeyCode() == KeyEvent.VK_DELETE)
			this.owner.onLoad();

	}

}
