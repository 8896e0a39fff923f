/*
 * Builds dialogs with a static factory, and separately tracks a DialogModel together with a start
 * position whose span covers the model's item count.
 */
package classes;

import java.awt.Component;
import java.awt.Window;

import javax.swing.SwingUtilities;

public class DialogLauncher {
	private DialogModel model;
	private int position;

	public DialogLauncher() {
	}

	public static Dialog createDialog(Component componenteBase, int qtdCampoLista, boolean modal, int loteQtdImpor, String funcionalidade) {
		Dialog dialogBasico = new Dialog(qtdCampoLista, modal, loteQtdImpor);
		// A Window passed in is its own parent; any other component uses its nearest ancestor
		// window.
		Window parent = componenteBase instanceof Window ? (Window)componenteBase : SwingUtilities.getWindowAncestor(componenteBase);
		dialogBasico.setWindowListener(new DialogWindowListener(parent, dialogBasico, modal, funcionalidade));
		return dialogBasico;
	}

	public DialogLauncher(String nodeId, String abaId) {
		model = new DialogModel(nodeId, abaId);
		position = 0;
	}

	public DialogModel getModel() {
		return model;
	}

	public int getPosition() {
		return position;
	}

	public int getLastPosition() {
		// With position 3 and a count of 5, this gives 7. The no-argument constructor leaves model
		// null.
		return position + (model.getCount() - 1);
	}

	public void setPosition(int p) {
		position = p;
	}
}
