/*
 * Lists the dependents that have income from individuals, taking them from the collection that
 * ModeloTabelaDependentes wraps from the IRPFFacade singleton. It opens
 * PainelAbaRendPFDependentesDetalhe to add or edit one. Add, edit and remove work directly on that
 * collection's list and then notify the table model. Edit and remove first map the selected view
 * row to a model row through the table's sorter.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.AppUtil;

import java.awt.event.ActionEvent;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.AcoesLista;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.irpf.gui.ComparativoUtil;
import serpro.ppgd.irpf.gui.ImprimirSelecaoDeferredTask;
import serpro.ppgd.irpf.gui.ModeloTabela;
import serpro.ppgd.irpf.gui.NumberedTableModel;
import serpro.ppgd.irpf.gui.PainelListaAb2;
import serpro.ppgd.irpf.gui.TabelaComTotal;
import serpro.ppgd.irpf.gui.TabelaPadrao;
import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;

public class PainelAbaRendPFDependentesLista extends PainelListaAb2 implements AcoesLista {

    /**
     * The task argument is neither stored nor passed on, and the superclass no-argument
     * constructor runs implicitly.
     */
    public PainelAbaRendPFDependentesLista(ImprimirSelecaoDeferredTask tarefa) {
    }

    @Override
    protected final String getHelpIdLista() {
        return "RendPFDependentes";
    }

    @Override
    protected final int getModoSelecao() {
        return 1;
    }

    @Override
    protected final Integer[] getColunasVisiveis() {
        // Only model columns 0 and 1 appear in the list.
        return new Integer[]{0, 1};
    }

    @Override
    protected final NumberedTableModel criarModelo() {
        return new ModeloTabelaDependentes(IRPFFacade.getInstancia().getRendPFDependente());
    }

    @Override
    protected final void inicializarTabela() {
    }

    @Override
    protected final TabelaPadrao criarLinhaTabela(NumberedTableModel modelo, int linha, Integer[] colunas) {
        return new TabelaPadrao(modelo, linha, colunas);
    }

    @Override
    public final void incluir(ActionEvent event) {
        ModeloTabelaDependentes model;
        model = (ModeloTabelaDependentes) getTable().getModel();
        // The new, empty item is added to the collection before its detail panel opens, so it is
        // already listed even if the user enters nothing.
        ItemRendPFDependente dependente = new ItemRendPFDependente();
        ((ColecaoRendPFDependente) model.getColecao()).recuperarLista().add(dependente);
        ComparativoUtil.exibirPainel(new PainelAbaRendPFDependentesDetalhe(dependente));
        ModeloTabelaDependentes modeloAtual = model;
        // Fired after the panel opens so the list picks up the added row.
        modeloAtual.fireTableDataChanged();
    }

    @Override
    public final void editar() {
        boolean temTotal = getTable() instanceof TabelaComTotal;
        // A row counts as selected only if one exists and, when the table carries a total row, it
        // is not that last row. For example, with three dependents plus a total row, rowCount is 4
        // and picking row 3 shows ErroSelecioneItem.
        if (getTable().getSelectedRow() >= 0 && (!temTotal || getTable().getSelectedRow() < getTable().getRowCount() - 1)) {
            int selectedRow = getTable().getSelectedRow();
            // Sorting can reorder the rows, so the view index is converted before it is used to
            // index the collection's list.
            int convertRowIndexToModel = ((TableRowSorter) getTable().getRowSorter()).convertRowIndexToModel(selectedRow);
            ModeloTabela model;
            ColecaoRendPFDependente colecao;
            ItemRendPFDependente item = (ItemRendPFDependente) (colecao = (ColecaoRendPFDependente) (model = (ModeloTabela) getTable().getModel()).getColecao()).recuperarLista().get(convertRowIndexToModel);
            ComparativoUtil.exibirPainel(new PainelAbaRendPFDependentesDetalhe(item));
            return;
        }
        AppUtil.exibirMensagem("ErroSelecioneItem");
    }

    @Override
    public final void excluir() {
        BaseTable tabela;
        boolean temTotal = (tabela = getTable()) instanceof TabelaComTotal;
        // This is the same selection rule as in editar, and a failed check shows
        // ErroSelecioneItem.
        if (tabela.getSelectedRow() >= 0 && (!temTotal || tabela.getSelectedRow() < tabela.getRowCount() - 1)) {
            int selectedRow = tabela.getSelectedRow();
            int convertRowIndexToModel = ((TableRowSorter) tabela.getRowSorter()).convertRowIndexToModel(selectedRow);
            NumberedTableModel model;
            ColecaoRendPFDependente colecao = (ColecaoRendPFDependente) (model = (NumberedTableModel) tabela.getModel()).getColecao();
            // If the user declines, the collection stays unchanged and no message is shown.
            if (AppUtil.confirmar("ConfirmaExcluirItens1", new String[]{"rendimento"})) {
                // The removal happens only after the user confirms, and the table is then notified.
                colecao.remove(colecao.recuperarLista().get(convertRowIndexToModel));
                ((ModeloTabelaDependentes) tabela.getModel()).fireTableDataChanged();
                return;
            }
        } else {
            AppUtil.exibirMensagem("ErroSelecioneItem");
        }
    }

    @Override
    public final String getTituloAba() {
        return "Dependentes";
    }
}
