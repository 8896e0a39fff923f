package serpro.ppgd.app.acoes;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.event.HyperlinkEvent;

import serpro.ppgd.gui.NavegadorHtml;

/**
 * An HTML message for a message dialog whose links open in the system's browser (or tell that it
 * could not).
 */
final class MessageWithLink extends JEditorPane {

	private static final long serialVersionUID = 1L;

	MessageWithLink(String html) {
		super("text/html", html);
		JLabel modelo = new JLabel();
		Font fonte = modelo.getFont();
		putClientProperty(JEditorPane.HONOR_DISPLAY_PROPERTIES, Boolean.TRUE);
		setFont(fonte);
		setEditable(false);
		setBorder(null);
		setBackground(new Color(0, 0, 0, 0));
		setOpaque(false);
		addHyperlinkListener(e -> {
			if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && e.getURL() != null) {
				NavegadorHtml.executarNavegadorComMsgErro(e.getURL().toString());
			}
		});
	}
}
