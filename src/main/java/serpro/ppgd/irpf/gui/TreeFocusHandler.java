package serpro.ppgd.irpf.gui;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

/**
 * Fecha o diálogo da árvore de ocupações quando ele perde o foco.
 */
final class TreeFocusHandler implements WindowFocusListener {
	private TreeDialogController controller;

	TreeFocusHandler(TreeDialogController controller) {
		this.controller = controller;
	}

	@Override
	public final void windowGainedFocus(WindowEvent e) {
	}

	/**
	 * Any loss of focus disposes the dialog, including a click in another window.
	 */
	@Override
	public final void windowLostFocus(WindowEvent e) {
		controller.painel.dialogo.dispose();
	}

}
