package serpro.ppgd.irpf.gui;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import classes.EditorCampoCpf;
import classes.Tabelas;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;

/**
 * Edit panel for one row of a quadro auxiliar, shown inside a dialog (IconLoader.exibirDialogo):
 * a label and an edit component per field, bound straight to the item, and OK / Cancelar. As in
 * PainelEdicaoItemQuadroAuxiliar, the lists pass alteracao false for a new item (OK adds it to the
 * collection) and true for one already listed (Cancelar puts back what it held).
 */
public abstract class PainelEdicaoItemQuadroAb extends JPanel {

	private static final long serialVersionUID = 1L;

	private final Colecao colecao;

	private final ObjetoNegocio item;

	private final boolean alteracao;

	private final JPanel painelConteudo = new JPanel(new GridBagLayout());

	/** The fields shown, their content on opening, and whether OK checks them. */
	private final List<Informacao> campos = new ArrayList<Informacao>();
	private final List<String> conteudos = new ArrayList<String>();
	private final List<JEditCampo> verificados = new ArrayList<JEditCampo>();

	final JButton botaoOk = new JButton("OK");
	final JButton botaoCancelar = new JButton("Cancelar");

	protected PainelEdicaoItemQuadroAb(Colecao colecao, ObjetoNegocio item, boolean alteracao) {
		this.colecao = colecao;
		this.item = item;
		this.alteracao = alteracao;
		setBackground(new Color(241, 245, 249));
		setLayout(new GridBagLayout());
		painelConteudo.setBackground(Color.WHITE);
		painelConteudo.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		c.weighty = 1;
		c.insets = new Insets(10, 10, 10, 10);
		add(painelConteudo, c);
		botaoOk.setMnemonic('O');
		botaoOk.addActionListener(e -> confirmar());
		botaoCancelar.setMnemonic('C');
		botaoCancelar.addActionListener(e -> cancelar());
	}

	/** Adds a row: the label and the edit component bound to the field; verificar: OK checks it. */
	protected final void linha(String rotulo, JEditCampo editor, Informacao informacao, boolean verificar) {
		campos.add(informacao);
		conteudos.add(informacao.getConteudoFormatado());
		editor.setInformacao(informacao);
		editor.getAccessibleContext().setAccessibleName(rotulo);
		if (verificar) {
			verificados.add(editor);
		}
		JLabel label = new JLabel(rotulo);
		label.setFont(new Font("Arial", 0, 11));
		label.setForeground(new Color(89, 89, 89));
		label.setLabelFor(editor);
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = campos.size() - 1;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(4, 8, 4, 8);
		painelConteudo.add(label, c);
		c.gridx = 1;
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		editor.setPreferredSize(new java.awt.Dimension(300, editor.getPreferredSize().height));
		painelConteudo.add(editor, c);
	}

	/**
	 * Adds the beneficiary rows: the type (Titular or Dependente) and the CPF, chosen among the
	 * titular's or the dependents' as the type says (the item's own observer fills or empties it).
	 */
	protected final void beneficiario(Codigo tipo, CPF cpf) {
		JEditCodigo campoTipo = new JEditCodigo();
		EditorCampoCpf campoCpf = new EditorCampoCpf();
		linha("Benefici\u00e1rio", campoTipo, tipo, true);
		linha("CPF do benefici\u00e1rio", campoCpf, cpf, true);
		Observador tabela = new Observador() {
			@Override
			public void notifica(Object origem, String propriedade, Object antigo, Object novo) {
				campoCpf.setTabela("Dependente".equals(tipo.naoFormatado()) ? Tabelas.getTabelaDependentes() : Tabelas.tabelaTitular());
				campoCpf.getComponenteEditor().setEnabled("Dependente".equals(tipo.naoFormatado()));
			}
		};
		tipo.addObservador(tabela);
		tabela.notifica(tipo, null, null, null);
	}

	/** Ends the form with the OK and Cancelar buttons; called once the rows are added. */
	protected final void adicionarBotoes() {
		JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botoes.setOpaque(false);
		botoes.add(botaoOk);
		botoes.add(botaoCancelar);
		GridBagConstraints c = new GridBagConstraints();
		c.gridy = campos.size();
		c.gridwidth = 2;
		c.anchor = GridBagConstraints.EAST;
		painelConteudo.add(botoes, c);
	}

	/**
	 * OK: the fields are checked in their order and the first one in error is reported and takes
	 * the focus; otherwise the dialog closes and a new item with a value joins the list.
	 */
	final void confirmar() {
		for (JEditCampo editor : verificados) {
			Informacao informacao = editor.getInformacao();
			if (!informacao.isValido()) {
				JOptionPane.showMessageDialog(this, informacao.getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(),
						"Aten\u00e7\u00e3o", JOptionPane.INFORMATION_MESSAGE);
				editor.getComponenteFoco().requestFocusInWindow();
				return;
			}
		}
		fechar();
		if (!alteracao && !getValor().isVazio()) {
			colecao.add(item);
		}
	}

	/** Cancelar: an item already listed gets back what it held; a new one is dropped. */
	final void cancelar() {
		if (alteracao) {
			for (int i = 0; i < campos.size(); i++) {
				campos.get(i).setConteudo(conteudos.get(i));
			}
		}
		fechar();
	}

	private void fechar() {
		Window janela = SwingUtilities.getWindowAncestor(this);
		if (janela != null) {
			janela.setVisible(false);
		}
	}

	/** The row's value: an item without one is not added. */
	protected abstract Informacao getValor();
}
