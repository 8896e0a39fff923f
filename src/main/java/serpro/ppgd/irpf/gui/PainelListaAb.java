package serpro.ppgd.irpf.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.Tabular;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * A list panel with a sortable table over a Colecao and a toolbar that follows the table's
 * selection. Subclasses provide the model, the table, the column widths and the help id.
 */
public abstract class PainelListaAb extends PainelPrincipalAb {
	
    private Colecao colecao;
    private JIRPFToolbar toolbar;
    private SortableTable table;
    private JScrollPane scrollPane;

    /**
     * The collection stays null here, so createModel cannot get one from getColecao().
     */
    public PainelListaAb() {
    	colecao = null;
        // getHelpId, and later createModel, getTipo, getHiddenColumns and setColumnWidths, run
        // while this constructor is still running. That is before the subclass's own fields are
        // initialised, so these overrides must not rely on them.
        PlataformaPPGD.getPlataforma().setHelpID(this, getHelpId());
        initComponents();
        // The row height and the column widths can only be set once initComponents has created the
        // table.
        table.setRowHeight(30);
    	setColumnWidths();
    	
        Tabular.configurar(table, this);
        
        table.getSelectionModel().addListSelectionListener(toolbar);
        // The initial sort is applied only when the model already has rows.
        if (table.getModel().getRowCount() > 0) {
        	table.ordenar(1, 0);
        }
    }
    
    public PainelListaAb(Colecao colecao) {
        // The collection is assigned before initComponents, so createModel can read it through
        // getColecao().
        this.colecao = colecao;
        PlataformaPPGD.getPlataforma().setHelpID(this, getHelpId());
        initComponents();
        table.setRowHeight(30);
    	setColumnWidths();

        Tabular.configurar(table, this);
        
        table.getSelectionModel().addListSelectionListener(toolbar);
        if (table.getModel().getRowCount() > 0) {
        	table.ordenar(1, 0);
        }
    }

	protected abstract void setColumnWidths();

    private void initComponents() {
        toolbar    = new JIRPFToolbar();
        scrollPane = new JScrollPane();
        // The table is built from the subclass's model, type and hidden columns. The toolbar and
        // the scroll pane must already exist, because they are wired to it next.
        table      = createTable(createModel(), getTipo(), getHiddenColumns());

        setBackground(new Color(241, 245, 249));

        toolbar.setPainel(this);

        scrollPane.setViewportView(table);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(scrollPane, GroupLayout.DEFAULT_SIZE, 578, Short.MAX_VALUE)
                    .add(GroupLayout.TRAILING, toolbar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .add(scrollPane, GroupLayout.DEFAULT_SIZE, 285, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(toolbar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
    }
	
    @Override
    public final BaseTable getOptions () {
        return table;
    }
    
    /** The table over the model; a list screen's read-only table shows its model's titles in the header. */
    protected SortableTable createTable(
    		InformacaoTableModel model, 
    		int tipo, 
    		Integer [] hiddenColumns
    		) {
        SortableTable tabela = new SortableTable(model, tipo, hiddenColumns);
        tabela.columnTitles = ((ColecaoTableModel) model).titulos;
        return tabela;
    }
    
    protected abstract String getHelpId();
    
    protected abstract InformacaoTableModel createModel();
    
    /** The column the rows are first sorted by; by default none (the items keep their order). */
    protected int getTipo() {
        return -1;
    }

    /** The columns the table hides; by default none. */
    protected Integer [] getHiddenColumns() {
        return null;
    }

    /** Sets the preferred widths of the columns, from the first. */
    protected final void larguras(int... larguras) {
        for (int i = 0; i < larguras.length; i++) {
            table.getColumnModel().getColumn(i).setPreferredWidth(larguras[i]);
        }
    }
    
    /**
     * Expects the model to be a ColecaoTableModel; any other model throws ClassCastException.
     * Blank records are deleted from the collection before the table is told its data changed.
     */
    @Override
    public void refresh() {
    	((Colecao)((ColecaoTableModel)table.getModel()).getColecao()).excluirRegistrosEmBranco();
        ((ColecaoTableModel)table.getModel()).fireTableDataChanged();
    }

    @Override
    public final JComponent getComponent() {
        return toolbar.getComponentePrincipal();
    }
    
    public final JIRPFToolbar getToolbar(){
    	return toolbar;
    }
    
	/** Shows the ficha's totals, each with its name, under the table. */
	protected final void adicionarTotais(Valor... totais) {
		JPanel linha = new JPanel(new FlowLayout(FlowLayout.RIGHT, 8, 0));
		linha.setOpaque(false);
		for (Valor total : totais) {
			JLabel rotulo = new JLabel(total.getNomeCampo());
			rotulo.setFont(new Font("Arial", Font.PLAIN, 11));
			JEditValor campo = new JEditValor();
			campo.setInformacao(total);
			campo.setPreferredSize(new java.awt.Dimension(130, campo.getPreferredSize().height));
			rotulo.setLabelFor(campo);
			linha.add(rotulo);
			linha.add(campo);
		}
		JPanel conteudo = new JPanel(new BorderLayout(0, 6));
		conteudo.setOpaque(false);
		((GroupLayout) getLayout()).replace(scrollPane, conteudo);
		conteudo.add(scrollPane, BorderLayout.CENTER);
		conteudo.add(linha, BorderLayout.SOUTH);
	}

	/** The item of the selected row (the table may be sorted) in the table model's collection, or null. */
	protected final Object getItemSelecionado() {
		int linha = getOptions().getSelectedRow();
		if (linha < 0) {
			return null;
		}
		Colecao itens = (Colecao) ((ColecaoTableModel) getOptions().getModel()).getColecao();
		return itens.recuperarLista().get(getOptions().convertRowIndexToModel(linha));
	}

	/**
	 * The screen of an item, which the list's Incluir and Alterar open; a list whose items have no
	 * screen of their own gives its own Incluir and Alterar.
	 */
	protected ContainerTab criarDetalhe(Object item) {
		throw new UnsupportedOperationException();
	}

	/** Incluir: a new item joins the collection of the table's model and its screen opens. */
	@Override
	public void incluir(ActionEvent evento) {
		Colecao itens = (Colecao) ((ColecaoTableModel) getOptions().getModel()).getColecao();
		ObjetoNegocio item = itens.instanciaNovoObjeto();
		itens.add(item);
		DeclarationSaver.exibirPainel(criarDetalhe(item));
	}

	/** Alterar: the screen of the selected item. */
	@Override
	public void editar() {
		Object item = getItemSelecionado();
		if (item == null) {
			classes.IconLoader.exibirMensagemErro("ErroSelecioneItem");
			return;
		}
		DeclarationSaver.exibirPainel(criarDetalhe(item));
	}

	/**
	 * Excluir of the list screens: the items of the selected rows (the table may be sorted) leave the
	 * collection of the table's model once the user confirms; the message names what is deleted.
	 * True when items were deleted.
	 */
	protected final boolean excluirSelecionados(String nomeItens) {
		int[] linhas = getOptions().getSelectedRows();
		if (linhas.length == 0) {
			classes.IconLoader.exibirMensagemErro("ErroSelecioneItem");
			return false;
		}
		if (classes.IconLoader.confirmar("ConfirmaExcluirItens1", new String[] { nomeItens })) {
			ColecaoTableModel modelo = (ColecaoTableModel) getOptions().getModel();
			Colecao itens = (Colecao) modelo.getColecao();
			java.util.List<Object> excluidos = new java.util.ArrayList<Object>();
			for (int linha : linhas) {
				excluidos.add(itens.recuperarLista().get(getOptions().convertRowIndexToModel(linha)));
			}
			for (Object item : excluidos) {
				itens.remove(item);
			}
			modelo.fireTableDataChanged();
			return true;
		}
		return false;
	}

	public final Colecao getColecao() {
		return colecao;
	}

	@Override
	public String getHelpText() {
		return getHelpId();
	}

}
