package serpro.ppgd.irpf.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTree;

import serpro.ppgd.gui.xbeans.JButtonMensagem;
import serpro.ppgd.gui.xbeans.PainelBotao;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;

/**
 * Edits the code of the main occupation (a Codigo whose table rows hold the occupation code, its
 * group code, the group's name and the occupation's name): the code is typed, or chosen in a tree of
 * the groups opened by the button beside it (TreeDialogController); the occupation's name shows
 * beside the code.
 */
public class CampoOcupacaoPrincipal extends serpro.ppgd.gui.xbeans.JEditCampo {

	private static final long serialVersionUID = 1L;

	/** Text of the tree's root. */
	static final String raiz = "Ocupações";

	JTextField campoCodigo;

	JTextField campoDescricao;

	private JButton botaoArvore;

	/** The tree dialog, built on its first opening. */
	JDialog dialogo;

	JTree arvore;

	/** False while the tree sets the code: the field's change then does not rewrite the texts. */
	private boolean observadorAtivo = true;

	public CampoOcupacaoPrincipal() {
		super(new Codigo());
	}

	@Override
	protected void buildComponente() {
		if (campoCodigo == null) {
			campoCodigo = new JTextField(4);
			campoCodigo.addActionListener(e -> tomaCodigo());
			campoCodigo.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					if (!e.isTemporary()) {
						tomaCodigo();
					}
				}
			});
			campoDescricao = new JTextField();
			campoDescricao.setEditable(false);
			campoDescricao.setFocusable(false);
			botaoArvore = new JButton("...");
			botaoArvore.setToolTipText("Escolher a ocupação na lista");
			botaoArvore.setMargin(new java.awt.Insets(0, 4, 0, 4));
			botaoArvore.addActionListener(new TreeDialogController(this, (byte) 0));
		}
		removeAll();
		setLayout(new BorderLayout(3, 0));
		JPanel codigo = new JPanel(new BorderLayout(2, 0));
		codigo.setOpaque(false);
		campoCodigo.setPreferredSize(new Dimension(45, campoCodigo.getPreferredSize().height));
		codigo.add(campoCodigo, BorderLayout.CENTER);
		codigo.add(botaoArvore, BorderLayout.EAST);
		add(codigo, BorderLayout.WEST);
		add(campoDescricao, BorderLayout.CENTER);
		JButtonMensagem botao = getButtonMensagem();
		if (botao != null) {
			add(new PainelBotao(botao), BorderLayout.EAST);
		}
		revalidate();
	}

	@Override
	public JComponent getComponenteEditor() {
		return campoCodigo;
	}

	/** Takes the typed code when the field's validators accept it. */
	private void tomaCodigo() {
		if (campo == null) {
			return;
		}
		String codigo = campoCodigo.getText().trim();
		if (codigo.equals(campo.naoFormatado().trim())) {
			return;
		}
		if (!isEditavel() || !verificaValidacoesImpeditivas(codigo)) {
			informacaoModificada();
			return;
		}
		campo.setConteudo(codigo);
		informacaoModificada();
		chamaValidacao();
	}

	@Override
	protected void informacaoModificada() {
		if (campoCodigo == null || campo == null || !observadorAtivo) {
			return;
		}
		String codigo = campo.naoFormatado().trim();
		String descricao = "";
		if (campo instanceof Codigo && !codigo.isEmpty()) {
			ElementoTabela elemento = ((Codigo) campo).getElementoTabela();
			if (elemento != null) {
				descricao = elemento.getConteudo(3);
			}
		}
		atualizar(codigo, descricao);
	}

	/** While false, a change of the field does not rewrite the code and the name shown. */
	void setObservadorAtivo(boolean ativo) {
		observadorAtivo = ativo;
	}

	/** Shows the code and the occupation's name. */
	void atualizar(String codigo, String descricao) {
		if (!codigo.equals(campoCodigo.getText())) {
			campoCodigo.setText(codigo);
		}
		campoDescricao.setText(descricao);
		campoDescricao.setCaretPosition(0);
		campoDescricao.setToolTipText(descricao.isEmpty() ? null : descricao);
	}

	@Override
	protected void readOnlyPropertyChange(boolean readOnly) {
		habilita();
	}

	@Override
	protected void habilitadoPropertyChange(boolean habilitado) {
		habilita();
	}

	private void habilita() {
		if (campoCodigo != null) {
			boolean editavel = campo == null || (campo.isHabilitado() && !campo.isReadOnly());
			campoCodigo.setEnabled(editavel && isEnabled());
			botaoArvore.setEnabled(editavel && isEnabled());
		}
	}
}
