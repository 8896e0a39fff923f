package classes;

import java.awt.Component;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

import serpro.ppgd.irpf.gui.componente.JanelaDialogo;

/**
 * Icons and the standard dialogs of both programs: panels shown in a dialog, confirmations and
 * messages by message key (see Mensagens).
 */
public final class IconLoader {

	/** Client property of the windows' root panes that changes on every notificarAlteracao. */
	public static final String PROPRIEDADE_ALTERACAO = "alteracao";

	private static int alteracoes;

	private IconLoader() {
	}

	/**
	 * Announces that the open declaration changed in a way the windows show (names, obligation):
	 * the root pane of every window of the program gets a new value of the client property
	 * PROPRIEDADE_ALTERACAO, which a window listens to in order to refresh what it shows.
	 */
	public static synchronized void notificarAlteracao() {
		alteracoes++;
		for (Frame janela : Frame.getFrames()) {
			if (janela instanceof RootPaneContainer) {
				((RootPaneContainer) janela).getRootPane().putClientProperty(PROPRIEDADE_ALTERACAO, Integer.valueOf(alteracoes));
			}
		}
	}

	/** The icon at the class-path path; an empty icon when there is none. */
	public static ImageIcon carregarIcone(String caminho) {
		URL url = IconLoader.class.getResource(caminho.startsWith("/") ? caminho : "/" + caminho);
		return url == null ? new ImageIcon() : new ImageIcon(url);
	}

	/** The window dialogs are shown over. */
	public static Window getJanelaPai() {
		return KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
	}

	/**
	 * Shows the panel in a dialog with the title; a modal dialog returns when it is closed. A panel
	 * that is a WindowListener hears the dialog's window events (see JanelaDialogo).
	 */
	public static JDialog exibirDialogo(JComponent painel, boolean modal, String titulo, boolean redimensionavel) {
		JDialog dialogo = criarDialogo(getJanelaPai(), painel, modal, titulo, redimensionavel);
		dialogo.setVisible(true);
		return dialogo;
	}

	/** A dialog over the window holding the panel, laid out and placed but not shown yet. */
	public static JDialog criarDialogo(Window pai, JComponent painel, boolean modal, String titulo, boolean redimensionavel) {
		JDialog dialogo = new JanelaDialogo(pai, titulo, modal, painel);
		dialogo.setResizable(redimensionavel);
		dialogo.pack();
		dialogo.setLocationRelativeTo(pai);
		return dialogo;
	}

	/** Lays a screen panel out again before it takes the place of the one shown. */
	public static void prepararPainel(JComponent painel) {
		painel.revalidate();
		painel.repaint();
	}

	/** On a Mac, a combo or edit field in the smaller font its layout was drawn for. */
	public static void ajustarParaMac(JComponent componente) {
		componente.setFont(componente.getFont().deriveFont(11f));
	}

	/** A long message as HTML wrapped to a readable width (a short one or HTML as it is). */
	private static String texto(String mensagem) {
		if (mensagem == null || mensagem.length() <= 90 || mensagem.startsWith("<html>")) {
			return mensagem;
		}
		String html = mensagem.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>");
		return "<html><body style='width: 420px'>" + html + "</body></html>";
	}

	/** Closes the dialog that holds the component. */
	public static void fecharPainel(Component componente) {
		Window janela = SwingUtilities.getWindowAncestor(componente);
		if (janela != null) {
			janela.dispose();
		}
	}

	/** Asks the question of the message key; true for yes. */
	public static boolean confirmar(String chave) {
		return confirmar(chave, new String[0]);
	}

	public static boolean confirmar(String chave, String[] parametros) {
		return JOptionPane.showConfirmDialog(getJanelaPai(), texto(Mensagens.getMensagem(chave, parametros)), "Confirma\u00e7\u00e3o",
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION;
	}

	/** Asks the question of the text over the component's window; true for yes. */
	public static boolean confirmar(Component pai, String texto) {
		return JOptionPane.showConfirmDialog(pai != null ? pai : getJanelaPai(), texto, "Confirma\u00e7\u00e3o",
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION;
	}

	/** Shows the text over the component's window. */
	public static void mostrarMensagem(Component pai, String texto) {
		JOptionPane.showMessageDialog(pai != null ? pai : getJanelaPai(), texto, "Aten\u00e7\u00e3o",
				JOptionPane.INFORMATION_MESSAGE);
	}

	/** Shows the message of the key. */
	public static void exibirMensagem(String chave) {
		JOptionPane.showMessageDialog(getJanelaPai(), texto(Mensagens.getMensagem(chave)), "Aten\u00e7\u00e3o",
				JOptionPane.INFORMATION_MESSAGE);
	}

	/** Shows the message of the key with {0}, {1}, ... replaced by the parameters. */
	public static void exibirMensagem(String chave, String[] parametros) {
		JOptionPane.showMessageDialog(getJanelaPai(), texto(Mensagens.getMensagem(chave, parametros)), "Aten\u00e7\u00e3o",
				JOptionPane.INFORMATION_MESSAGE);
	}

	/** Shows the error message of the key. */
	public static void exibirMensagemErro(String chave) {
		JOptionPane.showMessageDialog(getJanelaPai(), texto(Mensagens.getMensagem(chave)), "Erro", JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * A message about item posicao of total in a batch. tipo 1 asks a question, 2 reports an
	 * error; opcoes 0: OK; 1: continue or stop; 3: yes, no or stop. Returns the index of the
	 * button chosen (-1 when the dialog is closed).
	 */
	public static int perguntarProgresso(String mensagem, String titulo, int posicao, int total, int tipo, int opcoes) {
		String[] botoes;
		switch (opcoes) {
		case 1:
			botoes = new String[] { "Continuar", "Interromper" };
			break;
		case 3:
			botoes = new String[] { "Sim", "N\u00e3o", "Interromper" };
			break;
		default:
			botoes = new String[] { "OK" };
		}
		String texto = total > 1 ? mensagem + "\n\n(" + posicao + " de " + total + ")" : mensagem;
		return JOptionPane.showOptionDialog(getJanelaPai(), texto(texto), titulo, JOptionPane.DEFAULT_OPTION,
				tipo == 2 ? JOptionPane.ERROR_MESSAGE : JOptionPane.QUESTION_MESSAGE, null, botoes, botoes[0]);
	}
}
