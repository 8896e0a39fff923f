/* Stand-in for the platform library: base of the edit components bound to a field (Informacao).
 * The binding goes both ways: what the user enters becomes the field's content (after the field's
 * impeding validators accept it), and a change of the field's content, readOnly or habilitado
 * shows in the component. The message button (JButtonMensagem) shows the field's most severe
 * validation message. A component can also be bound by a path from the program's facade
 * (setInformacaoAssociada("contribuinte.nome") binds getContribuinte().getNome()), resolved again
 * each time the component is shown. */
package serpro.ppgd.gui.xbeans;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Objects;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

import serpro.ppgd.gui.pendencia.MapeamentoInformacaoEditCampo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorImpeditivoDefault;
import serpro.ppgd.negocio.ValidadorImpeditivoLogico;
import serpro.ppgd.negocio.util.LogPPGD;

public abstract class JEditCampo extends JPanel implements PropertyChangeListener {

	private static final long serialVersionUID = 1L;

	/** The bound field (public: the programs' own edit components reach it through one another). */
	public Informacao campo;

	/** Points added to the editor's original font size. */
	protected int incrementoTamanhoFonte;

	/** The editor's font size before any increment; -1 until first needed. */
	protected float tamanhoOriginal = -1F;

	private JButtonMensagem buttonMensagem;

	private String informacaoAssociada;

	private boolean perdeFocoComEnter = true;

	/** False while a popup of this component is open, so losing the cursor to it takes nothing. */
	private boolean focusLostAtivo = true;

	private Color corBackgroundComponenteNormal;

	private Color corBackgroundComponenteReadOnly;

	/** The validation result shown, or null. */
	private RetornoValidacao retornoExibido;

	protected JEditCampo(Informacao informacao) {
		buttonMensagem = criaButtonMensagemPadrao();
		campo = informacao;
		buildComponente();
		if (informacao != null) {
			liga(informacao);
		}
	}

	/** The component's own message button; null when it has none. */
	protected JButtonMensagem criaButtonMensagemPadrao() {
		return new JButtonMensagem();
	}

	/** Lays out the editor (and the message button). Called again when the button changes. */
	protected abstract void buildComponente();

	/** The component that edits the content. */
	public abstract JComponent getComponenteEditor();

	/** Shows the field's present content. */
	protected abstract void informacaoModificada();

	/** The component that takes the cursor. */
	public JComponent getComponenteFoco() {
		return getComponenteEditor();
	}

	// ---- binding

	public Informacao getInformacao() {
		return campo;
	}

	/** Binds the component to the field (unbinding it from the previous one). */
	public void setInformacao(Informacao informacao) {
		if (campo != null) {
			campo.getObservadores().removePropertyChangeListener(this);
			MapeamentoInformacaoEditCampo.desassocia(campo, this);
		}
		campo = informacao;
		if (informacao != null) {
			liga(informacao);
		}
	}

	private void liga(Informacao informacao) {
		informacao.getObservadores().removePropertyChangeListener(this);
		informacao.getObservadores().addPropertyChangeListener(this);
		MapeamentoInformacaoEditCampo.associa(informacao, this);
		informacaoLigada();
		informacaoModificada();
		readOnlyPropertyChange(informacao.isReadOnly());
		habilitadoPropertyChange(informacao.isHabilitado());
		atualizaMarcaValidacao(null);
	}

	/** Called when a field is bound, before its content is shown. */
	protected void informacaoLigada() {
	}

	/** Binds the component to the field at the path from the program's facade (see PlataformaPPGD.getFacade). */
	public void setInformacaoAssociada(String caminho) {
		this.informacaoAssociada = caminho;
		resolveInformacaoAssociada();
	}

	private void resolveInformacaoAssociada() {
		if (informacaoAssociada == null || informacaoAssociada.trim().isEmpty()) {
			return;
		}
		Object objeto = PlataformaPPGD.getPlataforma().getFacade();
		for (String parte : informacaoAssociada.trim().split("\\.")) {
			if (objeto == null) {
				return;
			}
			objeto = propriedade(objeto, parte);
		}
		if (objeto instanceof Informacao && objeto != campo) {
			setInformacao((Informacao) objeto);
		}
	}

	/** The value of the property (getter, is-getter or field) of the object; null when it has none. */
	static Object propriedade(Object objeto, String nome) {
		String sufixo = Character.toUpperCase(nome.charAt(0)) + nome.substring(1);
		try {
			for (String prefixo : new String[] { "get", "is" }) {
				try {
					Method m = objeto.getClass().getMethod(prefixo + sufixo);
					m.setAccessible(true);
					return m.invoke(objeto);
				} catch (NoSuchMethodException e) {
					// try the next form
				}
			}
			for (Class<?> c = objeto.getClass(); c != null; c = c.getSuperclass()) {
				try {
					Field f = c.getDeclaredField(nome);
					f.setAccessible(true);
					return f.get(objeto);
				} catch (NoSuchFieldException e) {
					// try the superclass
				}
			}
		} catch (ReflectiveOperationException | RuntimeException e) {
			LogPPGD.debug("Propriedade " + nome + " indispon\u00edvel: " + e);
		}
		return null;
	}

	@Override
	public void addNotify() {
		super.addNotify();
		resolveInformacaoAssociada();
	}

	// ---- changes of the field

	public void propertyChange(PropertyChangeEvent evt) {
		String nome = evt.getPropertyName();
		if ("readOnly".equals(nome)) {
			readOnlyPropertyChange(Boolean.TRUE.equals(evt.getNewValue()));
		} else if ("habilitado".equals(nome)) {
			habilitadoPropertyChange(Boolean.TRUE.equals(evt.getNewValue()));
		} else if ("validacao".equals(nome)) {
			atualizaMarcaValidacao(null);
		} else if (campo != null && Objects.equals(nome, campo.getNomeCampo())) {
			conteudoPropertyChange(evt);
			informacaoModificada();
			if (retornoExibido != null) {
				chamaValidacao();
			}
		} else {
			implementacaoPropertyChange(evt);
		}
	}

	/** Called when the content changed, before it is shown. */
	public void conteudoPropertyChange(PropertyChangeEvent evt) {
	}

	/** Called for the field's other property changes. */
	public void implementacaoPropertyChange(PropertyChangeEvent evt) {
	}

	protected void readOnlyPropertyChange(boolean readOnly) {
		JComponent editor = getComponenteEditor();
		if (editor instanceof JTextComponent) {
			((JTextComponent) editor).setEditable(!readOnly);
		} else if (editor != null && editor != this) {
			editor.setEnabled(!readOnly && (campo == null || campo.isHabilitado()));
		}
		aplicaCores();
	}

	protected void habilitadoPropertyChange(boolean habilitado) {
		JComponent editor = getComponenteEditor();
		if (editor != null && editor != this) {
			editor.setEnabled(habilitado && (campo == null || !campo.isReadOnly() || editor instanceof JTextComponent));
		}
		aplicaCores();
	}

	/** True when the user may change the content. */
	protected boolean isEditavel() {
		return campo != null && !campo.isReadOnly() && campo.isHabilitado() && isEnabled();
	}

	// ---- taking a new value

	/**
	 * Asks the field's impeding validators about the next content (a popup shows a validator's
	 * message). False when the value must not be taken.
	 */
	public boolean verificaValidacoesImpeditivas(Object proximoConteudo) {
		if (campo == null || !campo.isValidadoresAtivos()) {
			return true;
		}
		boolean ativoAntes = focusLostAtivo;
		focusLostAtivo = false;
		try {
			return perguntaValidadoresImpeditivos(proximoConteudo);
		} finally {
			focusLostAtivo = ativoAntes;
		}
	}

	private boolean perguntaValidadoresImpeditivos(Object proximoConteudo) {
		for (ValidadorImpeditivoDefault v : campo.getListaValidadoresImpeditivos()) {
			if (!v.isValidadorAtivo()) {
				continue;
			}
			if (v instanceof ValidadorImpeditivoLogico
					&& !Objects.equals(((ValidadorImpeditivoLogico) v).getValorOpcaoDoLogico(), proximoConteudo)) {
				continue;
			}
			v.setProximoConteudo(proximoConteudo);
			RetornoValidacao r;
			try {
				r = v.validar();
			} catch (RuntimeException e) {
				LogPPGD.erro("Erro no validador " + v.getClass().getName() + ": " + e);
				continue;
			}
			if (r == null) {
				continue;
			}
			String mensagem = r.getMensagemValidacao() != null ? r.getMensagemValidacao() : v.getMensagemValidacao();
			String titulo = v.getTituloPopup();
			if (v.getSeveridade() >= 5) {
				Dialogos.mensagem(this, titulo, mensagem, true);
				v.acaoCancelar();
				return false;
			}
			if (v.getTipoExibicao() == 0) {
				Dialogos.mensagem(this, titulo, mensagem, false);
				v.acaoOk();
			} else if (Dialogos.confirma(this, titulo, mensagem)) {
				v.acaoOk();
			} else {
				v.acaoCancelar();
				if (v.isDesfazModificacaoAoCancelar()) {
					return false;
				}
			}
		}
		return true;
	}

	// ---- validation mark

	/** Validates the field and shows its most severe message. */
	public void chamaValidacao() {
		if (campo == null) {
			return;
		}
		try {
			atualizaMarcaValidacao(campo.validar().getPrimeiroRetornoValidacaoMaisSevero());
		} catch (RuntimeException e) {
			LogPPGD.erro("Erro ao validar " + campo.getNomeCampo() + ": " + e);
		}
	}

	/** Shows the result (null or a valid one clears the mark). */
	protected void atualizaMarcaValidacao(RetornoValidacao retorno) {
		retornoExibido = retorno == null || retorno.getSeveridade() < 2 ? null : retorno;
		if (buttonMensagem != null) {
			buttonMensagem.setRetorno(retornoExibido);
		}
		aplicaCores();
	}

	public JButtonMensagem getButtonMensagem() {
		return buttonMensagem;
	}

	/** Replaces the message button (null: none). */
	public void setButtonMensagem(JButtonMensagem button) {
		this.buttonMensagem = button;
		buildComponente();
		if (button != null) {
			button.setRetorno(retornoExibido);
		}
		revalidate();
		repaint();
	}

	// ---- appearance

	public Color getCorBackgroundComponenteNormal() {
		return corBackgroundComponenteNormal;
	}

	public void setCorBackgroundComponenteNormal(Color cor) {
		this.corBackgroundComponenteNormal = cor;
		aplicaCores();
	}

	public Color getCorBackgroundComponenteReadOnly() {
		return corBackgroundComponenteReadOnly;
	}

	public void setCorBackgroundComponenteReadOnly(Color cor) {
		this.corBackgroundComponenteReadOnly = cor;
		aplicaCores();
	}

	/** Editor background: normal, read-only, or tinted while an error or warning is shown. */
	protected void aplicaCores() {
		JComponent editor = editorOuNulo();
		if (!(editor instanceof JTextComponent)) {
			return;
		}
		boolean readOnly = campo != null && (campo.isReadOnly() || !campo.isHabilitado());
		Color cor;
		if (readOnly) {
			cor = corBackgroundComponenteReadOnly != null ? corBackgroundComponenteReadOnly
					: UIManager.getColor("TextField.inactiveBackground");
		} else {
			cor = corBackgroundComponenteNormal != null ? corBackgroundComponenteNormal
					: UIManager.getColor("TextField.background");
		}
		if (!readOnly && retornoExibido != null) {
			cor = retornoExibido.getSeveridade() >= 3 ? new Color(255, 228, 228) : new Color(255, 248, 214);
		}
		if (cor != null) {
			editor.setBackground(cor);
		}
	}

	private JComponent editorOuNulo() {
		try {
			return getComponenteEditor();
		} catch (RuntimeException e) {
			return null;
		}
	}

	@Override
	public void setFont(Font font) {
		super.setFont(font);
		JComponent editor = editorOuNulo();
		if (editor != null && editor != this) {
			editor.setFont(font);
		}
	}

	@Override
	public void setToolTipText(String texto) {
		super.setToolTipText(texto);
		JComponent editor = editorOuNulo();
		if (editor != null && editor != this) {
			editor.setToolTipText(texto);
		}
	}

	@Override
	public void setEnabled(boolean habilitado) {
		super.setEnabled(habilitado);
		JComponent editor = editorOuNulo();
		if (editor != null && editor != this) {
			editor.setEnabled(habilitado && (campo == null || campo.isHabilitado()));
		}
	}

	@Override
	public synchronized void addFocusListener(FocusListener ouvinte) {
		JComponent foco = editorOuNulo() == null ? null : getComponenteFoco();
		if (foco != null && foco != this) {
			foco.addFocusListener(ouvinte);
		} else {
			super.addFocusListener(ouvinte);
		}
	}

	@Override
	public void requestFocus() {
		JComponent foco = getComponenteFoco();
		if (foco != null && foco != this) {
			foco.requestFocus();
		} else {
			super.requestFocus();
		}
	}

	@Override
	public boolean requestFocusInWindow() {
		JComponent foco = getComponenteFoco();
		return foco != null && foco != this ? foco.requestFocusInWindow() : super.requestFocusInWindow();
	}

	/** The editor's font style (Font.PLAIN, Font.BOLD, ...). */
	public void setEstiloFonte(int estilo) {
		JComponent editor = getComponenteEditor();
		if (editor != null) {
			editor.setFont(editor.getFont().deriveFont(estilo));
		}
	}

	/** Enlarges the editor's original font by the given points. */
	public void setIncrementoTamanhoFonte(int incremento) {
		incrementoTamanhoFonte = incremento;
		JComponent editor = getComponenteEditor();
		if (editor == null) {
			return;
		}
		Font atual = editor.getFont();
		if (tamanhoOriginal == -1F) {
			tamanhoOriginal = atual.getSize2D();
		}
		editor.setFont(atual.deriveFont(tamanhoOriginal + incremento));
	}

	public int getIncrementoTamanhoFonte() {
		return incrementoTamanhoFonte;
	}

	/** Whether the editor takes the cursor. */
	public void setAceitaFoco(boolean aceita) {
		JComponent editor = getComponenteEditor();
		if (editor != null) {
			editor.setFocusable(aceita);
		}
	}

	/** False while a popup of this component is open: losing the cursor then takes nothing. */
	public boolean isFocusLostAtivo() {
		return focusLostAtivo;
	}

	public boolean isPerdeFocoComEnter() {
		return perdeFocoComEnter;
	}

	/** Whether Enter moves the cursor to the next component (after taking the value). */
	public void setPerdeFocoComEnter(boolean perde) {
		this.perdeFocoComEnter = perde;
	}

	/** Shows or hides the component with its message button. */
	public void setaVisivel(boolean visivel) {
		setVisible(visivel);
		if (buttonMensagem != null) {
			buttonMensagem.setVisible(visivel);
		}
	}

	/** Shows the field's content again. */
	public void setarCampo() {
		informacaoModificada();
	}
}
