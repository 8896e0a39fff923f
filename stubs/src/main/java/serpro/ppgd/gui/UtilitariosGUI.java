/* Stand-in for the platform library: helpers for file choosers, fonts and the wait cursor. */
package serpro.ppgd.gui;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public final class UtilitariosGUI {

	private UtilitariosGUI() {
	}

	/**
	 * A file chooser with the title, the label of its folder list ("Procurar em:"), and the text
	 * and tool tip of its approve button.
	 */
	public static JFileChooser setFileChooserProperties(String titulo, String textoProcurarEm, String textoBotao,
			String dicaBotao) {
		UIManager.put("FileChooser.lookInLabelText", textoProcurarEm);
		UIManager.put("FileChooser.saveInLabelText", textoProcurarEm);
		JFileChooser chooser = new JFileChooser();
		chooser.setDialogTitle(titulo);
		chooser.setApproveButtonText(textoBotao);
		chooser.setApproveButtonToolTipText(dicaBotao);
		return chooser;
	}

	/** Enlarges the component's font by the given points. */
	public static void aumentaFonte(JComponent componente, int incremento) {
		Font f = componente.getFont();
		if (f != null) {
			componente.setFont(f.deriveFont(f.getSize2D() + incremento));
		}
	}

	/** Shows the wait cursor over the window of the component. */
	public static void ativarCursorEspera(Component componente) {
		Window janela = componente instanceof Window ? (Window) componente : SwingUtilities.getWindowAncestor(componente);
		(janela != null ? janela : componente).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}
}
