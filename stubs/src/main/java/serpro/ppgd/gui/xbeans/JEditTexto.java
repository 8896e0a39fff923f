/* Stand-in for the platform library: base of the edit components that edit their field as text.
 * What the user types is filtered (accepted characters, maximum length) and taken when the cursor
 * leaves the editor or Enter is pressed. */
package serpro.ppgd.gui.xbeans;

import java.awt.BorderLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JComponent;
import javax.swing.JTextField;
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

	protected JEditTexto(Informacao informacao) {
		super(informacao);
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
