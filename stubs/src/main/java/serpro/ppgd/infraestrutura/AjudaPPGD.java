/* Stand-in for the platform library: the program's help. Topics are HTML pages on the class path:
 * the topic id maps to a page through <pasta>/mapa.properties (id=page, relative to the folder)
 * or, without an entry, to <pasta>/<id>.html; <pasta> is the "ajuda" key of aplicacao.properties
 * (default /ajuda). A topic without a page shows a short notice. */
package serpro.ppgd.infraestrutura;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.HyperlinkEvent;

import serpro.ppgd.gui.NavegadorHtml;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.LogPPGD;

public class AjudaPPGD {

	/** Client property holding a component's topic id. */
	public static final String PROPRIEDADE_HELP_ID = "ppgd.helpID";

	private static final String OUVINTE_INSTALADO = "ppgd.helpListener";

	/** Topic shown when the source of a request has none. */
	public static final String TOPICO_INICIAL = "conteudo";

	private final String pasta;

	private final Properties mapa = new Properties();

	private JFrame janela;

	private JEditorPane pagina;

	public AjudaPPGD() {
		String p = FabricaUtilitarios.getProperties().getProperty("ajuda", "/ajuda");
		pasta = p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
		try (InputStream in = AjudaPPGD.class.getResourceAsStream(pasta + "/mapa.properties")) {
			if (in != null) {
				mapa.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			}
		} catch (IOException e) {
			LogPPGD.erro("Erro ao ler o mapa da ajuda: " + e.getMessage());
		}
	}

	/** The page of the topic, or null. */
	public URL getURL(String id) {
		if (id == null) {
			return null;
		}
		String arquivo = mapa.getProperty(id, id + ".html");
		return AjudaPPGD.class.getResource(pasta + "/" + arquivo);
	}

	/** Associates the topic with the component: F1 inside it shows the topic, and so does a click on a button. */
	public void setHelpID(Component componente, String id) {
		if (!(componente instanceof JComponent)) {
			return;
		}
		final JComponent c = (JComponent) componente;
		c.putClientProperty(PROPRIEDADE_HELP_ID, id);
		if (c.getClientProperty(OUVINTE_INSTALADO) != null) {
			return;
		}
		c.putClientProperty(OUVINTE_INSTALADO, Boolean.TRUE);
		if (c instanceof AbstractButton) {
			((AbstractButton) c).addActionListener(e -> exibe(getHelpID(c)));
		} else {
			c.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0),
					"ppgdAjuda");
			c.getActionMap().put("ppgdAjuda", new AbstractAction() {
				private static final long serialVersionUID = 1L;

				public void actionPerformed(ActionEvent e) {
					exibe(getHelpID(c));
				}
			});
		}
	}

	/** The topic of the component or of the nearest container that has one; null when none has. */
	public static String getHelpID(Component componente) {
		for (Component c = componente; c != null; c = c.getParent()) {
			if (c instanceof JComponent && ((JComponent) c).getClientProperty(PROPRIEDADE_HELP_ID) != null) {
				return (String) ((JComponent) c).getClientProperty(PROPRIEDADE_HELP_ID);
			}
		}
		return null;
	}

	/** An action that shows the topic of the event's source (the start page when it has none). */
	public ActionListener displayFromSource() {
		return e -> {
			Object fonte = e == null ? null : e.getSource();
			String id = fonte instanceof Component ? getHelpID((Component) fonte) : null;
			exibe(id == null ? TOPICO_INICIAL : id);
		};
	}

	/** Shows the topic in the help window (one window, reused, usable while a modal dialog is open). */
	public void exibe(String id) {
		if (janela == null) {
			pagina = new JEditorPane();
			pagina.setEditable(false);
			pagina.addHyperlinkListener(e -> {
				if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && e.getURL() != null) {
					if ("jar".equals(e.getURL().getProtocol()) || "file".equals(e.getURL().getProtocol())) {
						mostra(e.getURL(), null);
					} else {
						NavegadorHtml.executarNavegadorComMsgErro(e.getURL().toString());
					}
				}
			});
			janela = new JFrame("Ajuda");
			janela.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
			janela.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
			janela.getContentPane().add(new JScrollPane(pagina));
			janela.setSize(new Dimension(640, 520));
			janela.setLocationRelativeTo(PlataformaPPGD.getPlataforma().getJanelaPrincipal());
		}
		mostra(getURL(id), id);
		janela.setVisible(true);
		janela.toFront();
	}

	private void mostra(URL url, String id) {
		try {
			if (url != null) {
				pagina.setPage(url);
				return;
			}
		} catch (IOException e) {
			LogPPGD.erro("Erro ao abrir a ajuda " + url + ": " + e.getMessage());
		}
		pagina.setContentType("text/html");
		pagina.setText("<html><body><p>N\u00e3o h\u00e1 ajuda dispon\u00edvel para este assunto"
				+ (id == null ? "" : " (" + id + ")") + ".</p></body></html>");
	}
}
