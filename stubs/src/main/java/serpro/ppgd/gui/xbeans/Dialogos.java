/* Stand-in for the platform library: the popups of the edit components (none when headless: a
 * message is then only logged and a question is answered OK); a long message wraps at LARGURA. */
package serpro.ppgd.gui.xbeans;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

import serpro.ppgd.negocio.util.LogPPGD;

final class Dialogos {

	/** The widest a popup's text is shown, in pixels. */
	private static final int LARGURA = 560;

	private Dialogos() {
	}

	private static String html(String mensagem) {
		if (mensagem == null) {
			return "";
		}
		boolean html = mensagem.toLowerCase().startsWith("<html>");
		String corpo = html ? mensagem.substring(6)
				: mensagem.replace("&", "&amp;").replace("<br>", "\n").replace("<", "&lt;").replace("\n", "<br>");
		if (new JLabel("<html>" + corpo).getPreferredSize().width <= LARGURA) {
			return html ? mensagem : mensagem.replace("<br>", "\n");
		}
		return "<html><body style='width: " + LARGURA + "px'>" + corpo;
	}

	static void mensagem(Component pai, String titulo, String mensagem, boolean erro) {
		if (GraphicsEnvironment.isHeadless()) {
			LogPPGD.aviso(titulo + ": " + mensagem);
			return;
		}
		JOptionPane.showMessageDialog(pai, html(mensagem), titulo,
				erro ? JOptionPane.ERROR_MESSAGE : JOptionPane.WARNING_MESSAGE);
	}

	static boolean confirma(Component pai, String titulo, String mensagem) {
		if (GraphicsEnvironment.isHeadless()) {
			LogPPGD.aviso(titulo + ": " + mensagem);
			return true;
		}
		return JOptionPane.showConfirmDialog(pai, html(mensagem), titulo, JOptionPane.OK_CANCEL_OPTION,
				JOptionPane.WARNING_MESSAGE) == JOptionPane.OK_OPTION;
	}
}
