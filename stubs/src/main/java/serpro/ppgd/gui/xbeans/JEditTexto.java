/* Stand-in for the platform library: base of the edit components that edit their field as text.
 * What the user types is filtered (accepted characters, maximum length) and taken when the cursor
 * leaves the editor or Enter is pressed, and before a command that leaves the focus in the editor
 * (a menu opened with the mouse, a shortcut or function key) runs. */
package serpro.ppgd.gui.xbeans;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.JTextComponent;

import serpro.ppgd.gui.xbeans.editors.PPGDFormattedTextField;
import serpro.ppgd.negocio.Informacao;

public abstract class JEditTexto extends JEditCampo {

	private static final long serialVersionUID = 1L;

	/** The editor (created by buildComponente). */
	protected JTextComponent editor;

	/** The text last shown from the field. */
	private String textoExibido;

	private boolean exibindo;

	private boolean tomando;

	static {
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(JEditTexto::antesDeAtalho);
		Toolkit.getDefaultToolkit().addAWTEventListener(JEditTexto::antesDeClique, AWTEvent.MOUSE_EVENT_MASK);
	}

	protected JEditTexto(Informacao informacao) {
		super(informacao);
	}

	/** A function key, or a key with Ctrl, Alt or Meta, pressed in an editor: what was typed is taken first. */
	private static boolean antesDeAtalho(KeyEvent tecla) {
		int modificadores = InputEvent.CTRL_DOWN_MASK | InputEvent.ALT_DOWN_MASK | InputEvent.META_DOWN_MASK;
		if (tecla.getID() == KeyEvent.KEY_PRESSED && (tecla.getKeyCode() >= KeyEvent.VK_F1
				&& tecla.getKeyCode() <= KeyEvent.VK_F12 || (tecla.getModifiersEx() & modificadores) != 0)) {
			toma(tecla.getComponent(), KeyStroke.getKeyStrokeForEvent(tecla));
		}
		return false;
	}

	/** The mouse pressed outside the focused editor (a menu takes no focus): what was typed is taken first. */
	private static void antesDeClique(AWTEvent evento) {
		Component foco = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
		if (evento.getID() == MouseEvent.MOUSE_PRESSED && evento.getSource() != foco) {
			toma(foco, null);
		}
	}

	/** Takes the text of the editor, unless the key is one the editor handles itself. */
	private static void toma(Component foco, KeyStroke tecla) {
		JEditTexto edicao = (JEditTexto) SwingUtilities.getAncestorOfClass(JEditTexto.class, foco);
		if (edicao != null && edicao.editor == foco
				&& (tecla == null || edicao.editor.getInputMap().get(tecla) == null)) {
			edicao.tomaConteudo();
		}
	}

	/** Creates the editor; a single-line field by default. */
	protected JTextComponent criaEditor() {
		PPGDFormattedTextField campoTexto = new PPGDFormattedTextField(this);
		campoTexto.addActionListener(e -> {
			tomaConteudo();
			if (isPerdeFocoComEnter()) {
				campoTexto.transferFocus();
			}
		});
		return campoTexto;
	}

	/** The component laid out in the panel (the editor, or a scroll pane around it). */
	protected JComponent getComponenteExibido() {
		return editor;
	}

	@Override
	protected void buildComponente() {
		if (editor == null) {
			editor = criaEditor();
			((AbstractDocument) editor.getDocument()).setDocumentFilter(new Filtro());
			editor.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					if (!e.isTemporary() && isFocusLostAtivo()) {
						tomaConteudo();
						chamaValidacao();
					}
				}
			});
		}
		removeAll();
		setLayout(new BorderLayout());
		add(getComponenteExibido(), BorderLayout.CENTER);
		JButtonMensagem botao = getButtonMensagem();
		if (botao != null) {
			add(new PainelBotao(botao), BorderLayout.EAST);
		}
		revalidate();
	}

	@Override
	public JComponent getComponenteEditor() {
		return editor;
	}

	/** The text that shows the field's content. */
	protected String textoDe(Informacao informacao) {
		return informacao.getConteudoFormatado();
	}

	/** The content to set from the typed text. */
	protected String conteudoDe(String texto) {
		return texto;
	}

	/** What the impeding validators see as the next content. */
	protected Object proximoConteudoDe(String texto) {
		return texto;
	}

	/** Whether the character may be typed. */
	protected boolean aceitaCaractere(char c) {
		return c >= ' ' || c == '\t';
	}

	/** The longest text the editor accepts; 0 for no limit. */
	protected int getTamanhoMaximo() {
		return campo != null && campo.getMaximoCaracteres() < Integer.MAX_VALUE ? campo.getMaximoCaracteres() : 0;
	}

	@Override
	protected void informacaoModificada() {
		if (editor == null || campo == null) {
			return;
		}
		String texto = textoDe(campo);
		textoExibido = texto;
		if (!texto.equals(editor.getText())) {
			exibindo = true;
			try {
				editor.setText(texto);
			} finally {
				exibindo = false;
			}
			if (editor instanceof JTextField) {
				editor.setCaretPosition(0);
			}
		}
	}

	/** Takes what was typed as the field's content, if it changed and the impeding validators accept it. */
	public void tomaConteudo() {
		if (tomando || editor == null || !isEditavel() || !editor.isEditable()) {
			return;
		}
		String texto = editor.getText();
		if (texto.equals(textoExibido)) {
			return;
		}
		tomando = true;
		try {
			if (verificaValidacoesImpeditivas(proximoConteudoDe(texto))) {
				campo.setConteudo(conteudoDe(texto));
			}
			informacaoModificada();
		} finally {
			tomando = false;
		}
	}

	/** Keeps typed text within the accepted characters and the maximum length. */
	private final class Filtro extends DocumentFilter {

		private String filtra(String texto) {
			if (texto == null || exibindo) {
				return texto;
			}
			StringBuilder s = new StringBuilder();
			for (char c : texto.toCharArray()) {
				if (aceitaCaractere(c)) {
					s.append(c);
				}
			}
			return s.toString();
		}

		private String limita(FilterBypass fb, int removidos, String texto) {
			int maximo = getTamanhoMaximo();
			if (exibindo || texto == null || maximo <= 0) {
				return texto;
			}
			int cabe = maximo - (fb.getDocument().getLength() - removidos);
			return texto.length() <= cabe ? texto : texto.substring(0, Math.max(0, cabe));
		}

		@Override
		public void insertString(FilterBypass fb, int offset, String texto, AttributeSet attr) throws BadLocationException {
			super.insertString(fb, offset, limita(fb, 0, filtra(texto)), attr);
		}

		@Override
		public void replace(FilterBypass fb, int offset, int length, String texto, AttributeSet attrs)
				throws BadLocationException {
			super.replace(fb, offset, length, limita(fb, length, filtra(texto)), attrs);
		}
	}
}
