/*
 * Builds the common panel for an auxiliary list. A help label sits on top, a scrolling table in
 * the middle, and below it an Ok button next to a toolbar with include, change and delete buttons.
 * Subclasses supply the help id, the table model, the table and the visible columns through
 * abstract methods that the constructor calls. They override incluir, editar and excluir, which do
 * nothing here. The toolbar listens to the table's selection, refresh drops blank records from the
 * collection before redrawing, and the Ok button closes the panel.
 */
package serpro.ppgd.irpf.gui;

import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.IconLoader;
import classes.Tabular;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.Colecao;

/**
 * Implementa a estrutura padrão para um quadro auxiliar com botões de Inclusão,
 * Alteração, Exclusão e Ok.
 */
@SuppressWarnings("serial")
public abstract class PainelQuadroAuxiliarListaAb extends PainelPrincipalAb
{
	/** Barra de ferramentas do quadro */
	private JIRPFToolbar barraFerramentas;

	/** Botão Ok */
	private JButton botaoOk;

	/** Painel de rolagem para a tabela */
	private JScrollPane painelRolagem;

	/** Colecao de informações do quadro */
	private Colecao colecao;

	/** Texto de ajuda exibido no quadro */
	private String textoAjuda;
	
	/** Label para ajuda passada por parâmetro */
	private JLabel rotuloAjuda;

	/** Tabela */
	private SortableTable tabela;

	public PainelQuadroAuxiliarListaAb()
	{
		this(null,"");
	}
	
	public PainelQuadroAuxiliarListaAb(Colecao colecao)
	{
		this(colecao,"");
	}
	
	public PainelQuadroAuxiliarListaAb(Colecao colecao, String textoAjuda)
	{
		// The collection must be stored before criarModelo runs below. Subclass models read it
		// through getColecao while this constructor is still running, before any subclass
		// constructor body has run.
		this.colecao = colecao;
		this.textoAjuda= textoAjuda;
		PlataformaPPGD.getPlataforma().setHelpID(this, getHelpId());

		barraFerramentas = new JIRPFToolbar();
		painelRolagem = new JScrollPane();
		// The model is created first and handed to criarTabela with quadro id 0 and the subclass's
		// visible columns.
		tabela = criarTabela(criarModelo(), 0, getColunasVisiveis());
		rotuloAjuda = new JLabel();
		botaoOk = new JButton();

		setBackground(new java.awt.Color(212, 212, 212));
		barraFerramentas.setPainel(this);
		painelRolagem.setViewportView(tabela);
		rotuloAjuda.setFont(new java.awt.Font("Arial", 0, 11));
		rotuloAjuda.setForeground(new java.awt.Color(0, 74, 106));
		// getTextoAjuda can be overridden, so a subclass may show text other than the textoAjuda
		// argument.
		rotuloAjuda.setText(getTextoAjuda());
		
		
		botaoOk.setMnemonic('o');
		botaoOk.setText("Ok");
		botaoOk.addActionListener(new OuvinteBotaoOk(this));

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(
						GroupLayout.TRAILING,
						layout.createSequentialGroup()
							.addContainerGap()
							.add(
								layout.createParallelGroup(GroupLayout.TRAILING)
									.add(GroupLayout.LEADING, painelRolagem, GroupLayout.DEFAULT_SIZE, 578, Short.MAX_VALUE)
									.add(GroupLayout.LEADING, rotuloAjuda, GroupLayout.DEFAULT_SIZE, 578, Short.MAX_VALUE)
									.add(
											layout.createSequentialGroup()
												.add(botaoOk, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
												.addPreferredGap(LayoutStyle.RELATED)
												.add(barraFerramentas, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
									)
							)
							.addContainerGap()
				)
		);
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(
						GroupLayout.TRAILING,
					    layout.createSequentialGroup()
					    	.addContainerGap()
					    	.add(rotuloAjuda)
					    	.addPreferredGap(LayoutStyle.RELATED)
					    	.add(painelRolagem, GroupLayout.DEFAULT_SIZE, 323, Short.MAX_VALUE)
							.addPreferredGap(LayoutStyle.RELATED)
							.add(
									layout.createParallelGroup(GroupLayout.CENTER)
											.add(botaoOk, GroupLayout.PREFERRED_SIZE, 25,GroupLayout.PREFERRED_SIZE)
											.add(barraFerramentas, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							)
					    	
				)
		);

		
		Tabular.configurar(tabela, this);
		tabela.getSelectionModel().addListSelectionListener(barraFerramentas);
		// The first row is selected only when the model has at least one row.
		// JTable.setRowSelectionInterval(0, 0) on an empty table throws IllegalArgumentException.
		if (tabela.getModel().getRowCount() > 0)
		{
			tabela.setRowSelectionInterval(0, 0);
		}
		
		// This one set holds only TAB without modifiers. It replaces the forward focus keys of the
		// Ok button and of the three toolbar buttons, so plain TAB on any of them moves focus
		// onward.
		Set conjuntoFocos = new HashSet();
		conjuntoFocos.add(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0));
		botaoOk.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conjuntoFocos);
		barraFerramentas.getBotaoIncluir().setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conjuntoFocos);
		barraFerramentas.getBotaoAlterar().setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conjuntoFocos);
		barraFerramentas.getBotaoExcluir().setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, conjuntoFocos);

	}
	
	protected abstract String getHelpId();

	protected String getTextoAjuda() {
		return textoAjuda;
	}
	
	
	protected abstract SortableTable criarTabela(InformacaoTableModel model, int iQuadro, Integer[] colunas);

	protected abstract InformacaoTableModel criarModelo();

	protected abstract Integer[] getColunasVisiveis();

	@Override
	public final BaseTable getOptions()
	{
		return tabela;
	}

	/**
	 * Blank records are removed from the collection before the model is told its data changed, so
	 * the redrawn rows never include them.
	 */
	@Override
	public final void refresh()
	{
		// Remove todos os registros em branco da colecao
		Colecao colecao = (Colecao) ((ColecaoTableModel) tabela.getModel()).getColecao();
		colecao.excluirRegistrosEmBranco();

		// Atualiza a tabela
		((ColecaoTableModel) tabela.getModel()).fireTableDataChanged();

	}

	/**
	 * Does nothing unless a subclass overrides it; the same holds for excluir and incluir below.
	 */
	@Override
	public void editar()
	{

	}

	@Override
	public void excluir()
	{

	}

	@Override
	public void incluir(ActionEvent e)
	{

	}

	@Override
	public final JComponent getComponent()
	{
		// The include button is returned, not the table or the Ok button.
		return barraFerramentas.getBotaoIncluir();
	}

	public final Colecao getColecao()
	{
		return colecao;
	}

	/** Ação do botão Ok */
	void acaoBotaoOk(ActionEvent e)
	{
		IconLoader.fecharPainel(this);
	}
}
