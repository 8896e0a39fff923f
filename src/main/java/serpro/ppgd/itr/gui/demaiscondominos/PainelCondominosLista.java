/*
 * Builds the screen that lists a declaration's other co-owners: a table backed by its
 * DemaisCondominos collection, a toolbar for adding, editing and removing entries, and a totals
 * area with the co-owner count and a question about unreported registration changes. The
 * constructor lays out the components, binds the total and the question to the collection's
 * fields, reads the entry limit and registers an AreaTotalObservador on the property's total area,
 * so atualizarEstado reruns whenever that area changes. Adding and editing hand over to
 * PainelCondominoDetalhe through GerenciadorNavegacaoItr. removerObservadores detaches the area
 * observer, and prepararSaida discards blank records and refreshes the add button.
 */
package serpro.ppgd.itr.gui.demaiscondominos;

import classes.IconLoader;
import classes.TabelaUtil;
import classes.Mensagens;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.itr.demaiscondominos.Condomino;
import serpro.ppgd.itr.demaiscondominos.DemaisCondominos;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;
import serpro.ppgd.itr.gui.JITRToolbar;
import serpro.ppgd.itr.gui.PainelPrincipalAb;
import serpro.ppgd.itr.gui.TabelaCondominos;
import serpro.ppgd.itr.gui.ModeloColecao;
import serpro.ppgd.itr.gui.TabelaComLinhaTotal;
import serpro.ppgd.itr.gui.TabelaPrincipal;
import serpro.ppgd.itr.gui.ModeloBase;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Valor;

public class PainelCondominosLista extends PainelPrincipalAb {
	/**
	 * Static, so the value read by the most recently built panel applies to every instance; only
	 * atualizarBotaoInclusao reads it.
	 */
	private static int maxCondominos;
	private JEditLogico logicoModificacao;
	private JEditValor valorTotal;
	private JITRToolbar toolbar;
	private JLabel tituloLabel;
	private JPanel painelTabela;
	private JPanel painelCorpo;
	private JPanel painelTotais;
	private JScrollPane scrollTabela;
	private JLabel labelTotal;
	private JLabel labelAlteracao;
	private JLabel labelImoveisRurais;
	private TabelaCondominos tabela;

	public PainelCondominosLista() {
		PlataformaPPGD.getPlataforma().setHelpID(this, "Preenchimento de Fichas/Demais Condôminos");

		this.painelCorpo = new JPanel();
		this.painelTabela = new JPanel();
		this.scrollTabela = new JScrollPane();
		// The model reads its rows straight from the declaration's DemaisCondominos collection,
		// and editing and removal later cast the model's business object back to a collection to
		// find the chosen entry.
		this.tabela = new TabelaCondominos(new CondominosTableModel(GerenciadorNavegacaoItr.getDeclaracao().getDemaisCondominos()), 0, new Integer[]{0, 1});
		// Plain-text titles for the same four columns, in the same order as the HTML headers that
		// CondominosTableModel returns.
		this.tabela.titulosColunas = new String[]{"Item", "CPF ou CNPJ", "Nome da Pessoa Física ou Nome empresarial", "Percentual"};
		this.toolbar = new JITRToolbar();
		this.painelTotais = new JPanel();
		this.labelTotal = new JLabel();
		this.labelAlteracao = new JLabel();
		this.valorTotal = new JEditValor();
		this.logicoModificacao = new JEditLogico();
		this.labelImoveisRurais = new JLabel();
		this.tituloLabel = new JLabel();

		setBackground(new Color(240, 245, 240));
		painelCorpo.setBackground(new Color(255, 255, 255));
		painelCorpo.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));
		painelTabela.setBackground(new Color(255, 255, 255));
		painelTabela.setBorder(BorderFactory.createEtchedBorder());
		scrollTabela.setBorder(BorderFactory.createLineBorder(new Color(195, 195, 195)));
		scrollTabela.setViewportBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		scrollTabela.setViewportView(this.tabela);

		this.toolbar.setPainel(this);

		GroupLayout layoutFicha = new GroupLayout(painelTabela);
		painelTabela.setLayout(layoutFicha);
		// Here -1 and -2 are GroupLayout.DEFAULT_SIZE and PREFERRED_SIZE, and 32767 lets a
		// component stretch; the zero-minimum stretchable gap pushes the toolbar to the right edge
		// under the table.
		layoutFicha.setHorizontalGroup(layoutFicha.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, layoutFicha.createSequentialGroup().addContainerGap().add(layoutFicha.createParallelGroup(GroupLayout.TRAILING).add(scrollTabela, GroupLayout.DEFAULT_SIZE, 704, 32767).add(layoutFicha.createSequentialGroup().add(0, 0, 32767).add(toolbar, -2, -1, -2))).addContainerGap()));
		layoutFicha.setVerticalGroup(layoutFicha.createParallelGroup(GroupLayout.LEADING).add(layoutFicha.createSequentialGroup().addContainerGap().add(scrollTabela, -1, 265, 32767).addPreferredGap(LayoutStyle.RELATED).add(toolbar, -2, -1, -2).addContainerGap()));

		painelTotais.setBackground(new Color(233, 248, 233));
		painelTotais.setBorder(BorderFactory.createEtchedBorder());

		labelTotal.setFont(new Font("Arial", 0, 11));
		labelTotal.setForeground(new Color(89, 89, 89));
		labelTotal.setText("<html>Total de condôminos (inclusive o declarante)</html>");
		labelTotal.setBorder(BorderFactory.createEmptyBorder(3, 0, 0, 0));

		labelAlteracao.setFont(new Font("Arial", 0, 11));
		labelAlteracao.setForeground(new Color(89, 89, 89));
		// The question names the prior exercise through ConstantesGlobais.EXERCICIO_ANTERIOR, so
		// the text follows that constant rather than a fixed year.
		labelAlteracao.setText("<html>Há, nesta ficha, pelo menos um dado diferente do informado na respectiva ficha da Declaração de " + ConstantesGlobais.EXERCICIO_ANTERIOR + " que não foi comunicado à RFB para fins de alteração no Cadastro de Imóveis Rurais (Cafir)?</html>");
		labelAlteracao.setBorder(BorderFactory.createEmptyBorder(3, 0, 0, 0));

		logicoModificacao.setEstiloFonte(0);
		logicoModificacao.setOrientacaoTexto(2);
		logicoModificacao.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

		labelImoveisRurais.setFont(new Font("Arial", 0, 11));
		labelImoveisRurais.setForeground(new Color(89, 89, 89));
		labelImoveisRurais.setText("<html>Para imóveis rurais para os quais já foi realizado o procedimento de vinculação entre o Sistema Nacional de Cadastro Rural (SNCR) e o Cadastro de Imóveis Rurais (Cafir), conforme previsão contida na Instrução Normativa Conjunta RFB/Incra nº 1.581, de 2015, não haverá atualização cadastral no Cafir a partir dos dados informados no Diac da DITR.</html>");
		labelImoveisRurais.setBorder(BorderFactory.createEmptyBorder(3, 0, 0, 0));

		GroupLayout layoutTotais = new GroupLayout(painelTotais);
		painelTotais.setLayout(layoutTotais);
		// The count and its field stack on the left, the question, its editor and the note stack
		// on the right, and a stretchable gap keeps the two apart as the panel widens.
		layoutTotais.setHorizontalGroup(layoutTotais.createParallelGroup(GroupLayout.LEADING).add(layoutTotais.createSequentialGroup().addContainerGap().add(layoutTotais.createParallelGroup(GroupLayout.LEADING).add(this.labelTotal, -2, 223, -2).add(this.valorTotal, -2, 74, -2)).addPreferredGap(LayoutStyle.RELATED, -1, 32767).add(layoutTotais.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, layoutTotais.createParallelGroup(GroupLayout.LEADING).add(labelAlteracao, -2, 457, -2).add(this.logicoModificacao, -2, -1, -2)).add(GroupLayout.TRAILING, labelImoveisRurais, -2, 457, -2)).addContainerGap()));
		layoutTotais.setVerticalGroup(layoutTotais.createParallelGroup(GroupLayout.LEADING).add(layoutTotais.createSequentialGroup().addContainerGap().add(layoutTotais.createParallelGroup(GroupLayout.LEADING).add(layoutTotais.createSequentialGroup().add(labelAlteracao).addPreferredGap(LayoutStyle.RELATED).add(this.logicoModificacao, -2, -1, -2).addPreferredGap(LayoutStyle.RELATED).add(labelImoveisRurais)).add(layoutTotais.createSequentialGroup().add(this.labelTotal, -2, -1, -2).addPreferredGap(LayoutStyle.RELATED).add(this.valorTotal, -2, -1, -2))).addContainerGap(-1, 32767)));

		GroupLayout layoutCorpo = new GroupLayout(painelCorpo);
		painelCorpo.setLayout(layoutCorpo);
		layoutCorpo.setHorizontalGroup(layoutCorpo.createParallelGroup(GroupLayout.LEADING).add(layoutCorpo.createSequentialGroup().addContainerGap().add(layoutCorpo.createParallelGroup(GroupLayout.LEADING).add(painelTabela, -1, -1, 32767).add(painelTotais, -1, -1, 32767)).addContainerGap()));
		// The fixed 18-pixel gap at the bottom leaves space under the totals panel; the table
		// panel takes any extra height.
		layoutCorpo.setVerticalGroup(layoutCorpo.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, layoutCorpo.createSequentialGroup().addContainerGap().add(painelTabela, -1, -1, 32767).addPreferredGap(LayoutStyle.RELATED).add(painelTotais, -2, -1, -2).add(18, 18, 18)));

		tituloLabel.setFont(new Font("Arial", 1, 12));
		tituloLabel.setForeground(new Color(30, 105, 140));
		tituloLabel.setText("Dados dos Demais Condôminos");

		GroupLayout layoutPrincipal = new GroupLayout(this);
		setLayout(layoutPrincipal);
		layoutPrincipal.setHorizontalGroup(layoutPrincipal.createParallelGroup(GroupLayout.LEADING).add(layoutPrincipal.createSequentialGroup().addContainerGap().add(layoutPrincipal.createParallelGroup(GroupLayout.LEADING).add(painelCorpo, -1, -1, 32767).add(layoutPrincipal.createSequentialGroup().add(tituloLabel).add(0, 0, 32767))).addContainerGap()));
		layoutPrincipal.setVerticalGroup(layoutPrincipal.createParallelGroup(GroupLayout.LEADING).add(layoutPrincipal.createSequentialGroup().addContainerGap().add(tituloLabel).addPreferredGap(LayoutStyle.RELATED).add(painelCorpo, -1, -1, 32767).addContainerGap()));

		DemaisCondominos demaisCondominos = GerenciadorNavegacaoItr.getDeclaracao().getDemaisCondominos();
		this.logicoModificacao.setInformacao(demaisCondominos.getHouveModificacaoDados());
		// logicoModificacao shows the same HouveModificacaoDados field that atualizarEstado
		// writes, so content set there appears in this editor.
		this.valorTotal.setInformacao(demaisCondominos.getTotalCondominos());

		this.tabela.setRowHeight(30);
		TableColumnModel columnModel = this.tabela.getColumnModel();
		// Widths follow the model's column order: item, CPF or CNPJ, name, percentage.
		columnModel.getColumn(0).setPreferredWidth(5);
		columnModel.getColumn(1).setPreferredWidth(50);
		columnModel.getColumn(2).setPreferredWidth(200);
		columnModel.getColumn(3).setPreferredWidth(50);

		TabelaUtil.configurar(this.tabela, this);

		// The toolbar listens to row selection, so it learns about each selection change in the
		// table.
		this.tabela.getSelectionModel().addListSelectionListener(this.toolbar);

		// Limite de condôminos configurável; usa 10 quando o valor não é numérico
		try {
			maxCondominos = Integer.valueOf(Mensagens.getMensagem("quantidade.demais.condominos"));
		} catch (NumberFormatException e) {
			maxCondominos = 10;
		}

		// Run once now so the question's visibility and default content match the current area
		// before any change notification arrives.
		atualizarEstado();

		// The observer keeps a reference to this panel; until removerObservadores runs, each area
		// change keeps calling atualizarEstado on it, even after another panel has replaced it.
		ITRFacade.getDeclaracaoAberta().getImovel().getAreaTotal().addObservador(new AreaTotalObservador(this));
	}

	/**
	 * Called from the constructor and from AreaTotalObservador. Besides toggling the three
	 * question components, it writes into the declaration, so it changes data as well as the view.
	 */
	protected final void atualizarEstado() {
		DeclaracaoITR itr = GerenciadorNavegacaoItr.getDeclaracao();

		// Com área total acima de 50 a pergunta sobre alteração cadastral fica oculta
		if (itr.getImovel().getAreaTotal().comparacao(">", new Valor(Long.valueOf(50L)))) {
			this.labelAlteracao.setVisible(false);
			this.labelImoveisRurais.setVisible(false);
			this.logicoModificacao.setVisible(false);

			// Hiding the question also overwrites any stored answer with "3"; for example, raising
			// the area to 51 replaces an answer entered while it was 50.
			itr.getDemaisCondominos().getHouveModificacaoDados().setConteudo("3");
		} else {
			this.labelAlteracao.setVisible(true);
			this.labelImoveisRurais.setVisible(true);
			this.logicoModificacao.setVisible(true);

			// "0" is written only when nothing is set, so an answer already given is kept when the
			// question becomes visible.
			if (itr.getDemaisCondominos().getHouveModificacaoDados().getConteudoFormatado() == null) {
				itr.getDemaisCondominos().getHouveModificacaoDados().setConteudo("0");
			}
		}
	}

	@Override
	public final void removerObservadores() {
		try {
			DeclaracaoITR itr = GerenciadorNavegacaoItr.getDeclaracao();
			// Observers are named by class, not by instance; a ClassNotFoundException from this
			// call is only printed, and the panel carries on.
			itr.getImovel().getAreaTotal().removeObservadores(new Class[]{AreaTotalObservador.class});
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final TabelaPrincipal getTabela() {
		return this.tabela;
	}

	@Override
	public final String getTitulo() {
		return "<html>Documento de Informação e Atualização Cadastral do ITR - Diac<br>Demais Condôminos</html>";
	}

	@Override
	public final void prepararSaida() {
		((Colecao)((ModeloBase)this.tabela.getModel()).getObjetoNegocio()).excluirRegistrosEmBranco();
		((ModeloBase)this.tabela.getModel()).fireTableDataChanged();

		if (this.tabela.getModel().getRowCount() > 0) {
			// Select the first row whenever any remain after cleanup.
			this.tabela.selecionarCelula(1, 0);
		}

		// Recheck the add button against the limit now that blank rows are gone, then hide the
		// total field's message button.
		atualizarBotaoInclusao();
		this.valorTotal.getButtonMensagem().setVisible(false);
	}

	private void atualizarBotaoInclusao() {
		// Adding is disabled only when the row count equals maxCondominos; with the default 10,
		// ten rows disable the button and nine re-enable it. It is called after blank-record
		// cleanup and after each removal.
		if (this.tabela.getRowCount() == maxCondominos) {
			this.toolbar.getBotaoIncluir().setEnabled(false);
		} else {
			this.toolbar.getBotaoIncluir().setEnabled(true);
		}
	}

	@Override
	public final JComponent getComponenteFoco() {
		return this.tabela;
	}

	@Override
	public final void incluirCondomino() {
		// Unlike editarCondomino, it needs no selection and passes no Condomino to the detail
		// panel.
		CondominosTableModel model = (CondominosTableModel)this.tabela.getModel();
		GerenciadorNavegacaoItr.trocarPainel(new PainelCondominoDetalhe());
		model.fireTableDataChanged();
	}

	@Override
	public final void editarCondomino() {
		// The row sorter maps the view row to a list position, because sorting can make the
		// visible order differ from the collection's (view row 0 may be list element 2);
		// getRowSorter must return a TableRowSorter or the cast fails.
		if (this.tabela.getSelectedRow() >= 0) {
			int selectedRow = this.tabela.getSelectedRow();
			int convertRowIndexToModel = ((TableRowSorter)this.tabela.getRowSorter()).convertRowIndexToModel(selectedRow);
			DemaisCondominos condominos = (DemaisCondominos)((CondominosTableModel)this.tabela.getModel()).getObjetoNegocio();
			Condomino condomino = condominos.recuperarLista().get(convertRowIndexToModel);

			GerenciadorNavegacaoItr.trocarPainel(new PainelCondominoDetalhe(condomino));
		} else {
			IconLoader.exibirMensagem("111138");
		}
	}

	@Override
	public final void excluirCondomino() {
		// When the table carries a total row, it is the last row and cannot be removed; with 4
		// rows including the total, row 3 is rejected and rows 0 to 2 are accepted.
		boolean ehLinhaTotal = ((TabelaPrincipal) this.tabela) instanceof TabelaComLinhaTotal;
		if ((this.tabela.getSelectedRow() >= 0) && ((!ehLinhaTotal) || (this.tabela.getSelectedRow() < this.tabela.getRowCount() - 1))) {
			int selectedRow = this.tabela.getSelectedRow();
			int convertRowIndexToModel = ((TableRowSorter)this.tabela.getRowSorter()).convertRowIndexToModel(selectedRow);
			Colecao colecao = (Colecao)((ModeloColecao)this.tabela.getModel()).getObjetoNegocio();

			// Nothing is removed unless the user confirms, and the entry is found by its model
			// index, so a sorted view still removes the row the user chose.
			if (IconLoader.confirmar("111136", new String[]{"condômino"})) {
				colecao.remove(colecao.recuperarLista().get(convertRowIndexToModel));
				((ModeloBase)this.tabela.getModel()).fireTableDataChanged();
				atualizarBotaoInclusao();

				this.tabela.requestFocusInWindow();

				// Keep a row selected at the same position, stepping back one if the removed row
				// was last: with 3 rows, removing row 2 leaves 2 and selects row 1, while removing
				// row 0 selects the new row 0.
				if (this.tabela.getModel().getRowCount() > 0)
					if (selectedRow == this.tabela.getModel().getRowCount())
						this.tabela.selecionarCelula(1, selectedRow - 1);
					else
						this.tabela.selecionarCelula(1, selectedRow);
			}
		}
		else
			IconLoader.exibirMensagem("111138");
	}

	@Override
	public final ImageIcon getIcone() {
		return IconLoader.carregarIcone("/icones/ITR40x40/demais_condominos3.png");
	}

	@Override
	public final String getMensagemLimite() {
		// The text comes from Mensagens by key each time it is asked for.
		return Mensagens.getMensagem("quantidade_condominos_excedida");
	}

	@Override
	public final boolean permiteInclusao() {
		// Always true; the entry limit is handled by atualizarBotaoInclusao disabling the add
		// button.
		return true;
	}

	@Override
	public final String getNomeAjuda() {
		// Matches the help ID registered in the constructor.
		return "Preenchimento de Fichas/Demais Condôminos";
	}
}
