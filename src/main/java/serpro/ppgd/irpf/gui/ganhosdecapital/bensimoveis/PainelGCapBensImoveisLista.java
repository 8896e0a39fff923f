package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import classes.IconLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ItemDadosBemImovel;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.SortableTable;
import serpro.ppgd.irpf.gui.ganhosdecapital.PainelGCapListaAb;
import serpro.ppgd.negocio.Colecao;

/**
 * Exibe a lista de imóveis alienados na tela Ganhos de Capital.
 * 
 */
public class PainelGCapBensImoveisLista extends PainelGCapListaAb {

    /**
     * @return Cria o Model da tabela atualizado, a partir da lista atual de imóveis.
     */
    @Override
    protected final InformacaoTableModel createModel() {
	// A new model is built from the facade's current property collection each time, so it reflects
	// items added elsewhere.
	return new ModeloBensImoveis(IRPFFacade.getInstancia().getGanhosDeCapital().getBensImoveis());
    }

    /**
     * Define o tipo de bem alienado para seleção.
     * 
     * @return tipo de bem alienado
     */
    @Override
    protected final int getTipo() {
	return 0;
    }

    /**
     * Define as colunas da tabela que estarão ocultas.
     * 
     * @return array de colunas invisíveis
     */
    @Override
    protected final Integer[] getHiddenColumns() {
	return null;
    }

    /**
     * Define o tamanho das colunas.
     */
    @Override
    protected final void setColumnWidths() {
	// These are view column indexes. getColumn throws if the model has fewer than five columns.
	final TableColumnModel cols = getOptions().getColumnModel();

	cols.getColumn(0).setPreferredWidth(10);
	cols.getColumn(1).setPreferredWidth(300);
	cols.getColumn(2).setPreferredWidth(80);
	cols.getColumn(3).setPreferredWidth(120);
	cols.getColumn(4).setPreferredWidth(80);
    }

    /** {@inheritDoc} */
    @Override
    protected final SortableTable createTable(final InformacaoTableModel model, final int coluna, final Integer[] hidden) {
	final SortableTable tabela = new SortableTable(model, coluna, hidden);
	tabela.columnTitles = new String[] { "Item", "Relação de bens imóveis alienados", "CPF" };
	return tabela;
    }

    /**
     * Abre o contexto de informações do imóvel selecionado.
     */
    @Override
    public final void editar() {
	if (getOptions().getSelectedRow() >= 0) {
	    // The table is sortable, so the view row is converted to a model row. Without the
	    // conversion, a sorted table would open the wrong item. This requires the table's row
	    // sorter to be a TableRowSorter.
	    final int selectedRowView = getOptions().getSelectedRow();
	    final int selectedRowModel = ((TableRowSorter) getOptions().getRowSorter())
		    .convertRowIndexToModel(selectedRowView);
	    final ColecaoTableModel model = (ColecaoTableModel) getOptions().getModel();
	    final Colecao col = (Colecao) model.getColecao();
	    final ItemDadosBemImovel item = (ItemDadosBemImovel) col.itens().get(selectedRowModel);
	    DeclarationSaver.exibirPainel(new PainelGCapBensImoveisDetalhes(item));
	} else {
	    IconLoader.exibirMensagemErro("ErroSelecioneItem");
	}
    }

    /**
     * Exclui os bens imóveis dos CPFs dos itens selecionados.
     */
    @Override
    public final void excluir() {
	final BaseTable table = getOptions();
	// An empty selection shows an error instead of a confirmation dialog.
	if (table.getSelectedRows().length > 0) {
	    final boolean continuar = IconLoader.confirmar("gcap_excluir_cpf");
	    if (continuar) {
		// A set keeps each CPF once when several selected rows share it. Deletion is by CPF, so
		// every property of that CPF is removed, selected or not.
		final Set cpfs = new HashSet(table.getSelectedRows().length);
		// Guarde em um set os CPFs dos bens imoveis selecionados
		final ColecaoTableModel model = (ColecaoTableModel) table.getModel();
		final Colecao colecao = (Colecao) model.getColecao();
		// All model indexes are read before anything is removed, because removal would shift the
		// remaining rows.
		for (final int col : table.getSelectedRows()) {
		    final int selectedRowView = col;
		    final int selectedRowModel = ((TableRowSorter) table.getRowSorter())
			    .convertRowIndexToModel(selectedRowView);
		    final ItemDadosBemImovel bem = (ItemDadosBemImovel) colecao.itens().get(selectedRowModel);
		    cpfs.add(bem.getCpf().naoFormatado());
		}
		// depois, remova todos os bens imoveis correspondentes a cada CPF
		for (final Iterator it = cpfs.iterator(); it.hasNext();) {
		    final String strCPF = (String) it.next();
		    IRPFFacade.getInstancia().getGanhosDeCapital().excluirItemPorCPF(strCPF);
		}
		// atualize a lista;
		model.fireTableDataChanged();
	    }
	} else {
	    IconLoader.exibirMensagemErro("ErroSelecioneItem");
	}
    }

    /**
     * @return Título do Painel
     */
    @Override
    public final String getTitulo() {
	return "Ganhos de Capital - Bens Imóveis";
    }

    /**
     * Ícone do painel.
     * 
     * @return ImageIcon
     */
    @Override
    public final ImageIcon getIcon() {
	return IconLoader.carregarIcone("/icones/png40px/GC_imoveis.png");
    }

}
