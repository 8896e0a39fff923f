/*
 * List tab for dependents' taxable income from individuals. It shows a SortableTable over a
 * RendPFDependentesTableModel built on the collection from IRPFFacade, with columns 0 and 1
 * hidden. incluir, editar and excluir all work on that collection, and the first two open a
 * PainelAbaRendPFDependentesDetalhe for the chosen item through DeclarationSaver. Because the
 * table can be sorted, editar and excluir turn the selected view row into a model row with the
 * TableRowSorter before indexing the list.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.AbaPainel;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.SortableTable;
import serpro.ppgd.irpf.gui.TabelaQuadroAuxiliarPadrao;
import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;

public class PainelAbaRendPFDependentesLista
extends PainelListaAb implements AbaPainel {
    public PainelAbaRendPFDependentesLista(ContainerTab container) {
    }

    @Override
    protected final String getHelpId() {
        return "RendPFDependentes";
    }

    @Override
    protected final int getTipo() {
        // Passed unchanged as the tipo argument of the SortableTable built in createTable.
        return 1;
    }

    @Override
    protected final Integer[] getHiddenColumns() {
        // Indexes handed to createTable as the columns to hide.
        return new Integer[]{0, 1};
    }

    @Override
    protected final InformacaoTableModel createModel() {
        return new RendPFDependentesTableModel(IRPFFacade.getInstancia().getRendPFDependente());
    }

    @Override
    protected final void setColumnWidths() {
    }

    @Override
    protected final SortableTable createTable(InformacaoTableModel model, int tipo, Integer[] colunas) {
        return new SortableTable(model, tipo, colunas);
    }

    @Override
    public final void incluir(ActionEvent event) {
        RendPFDependentesTableModel model = (RendPFDependentesTableModel)this.getOptions().getModel();
        // The new item goes into the list before its detail panel opens, so it is already part of
        // the collection while being edited. The list table is refreshed afterwards.
        ItemRendPFDependente item = new ItemRendPFDependente(IRPFFacade.getInstancia().getDeclaracao());
        ((ColecaoRendPFDependente)model.getColecao()).recuperarLista().add(item);
        DeclarationSaver.exibirPainel(new PainelAbaRendPFDependentesDetalhe(item));
        model.fireTableDataChanged();
    }

    @Override
    public final void editar() {
        // The last row of an auxiliary table cannot be selected as an item
        boolean tabelaAuxiliar = this.getOptions() instanceof TabelaQuadroAuxiliarPadrao;
        // Example: in an auxiliary table with 5 rows, selected row 4 is rejected, as is -1 when
        // nothing is selected. A plain table accepts any selected row.
        if (this.getOptions().getSelectedRow() < 0 || tabelaAuxiliar && this.getOptions().getSelectedRow() >= this.getOptions().getRowCount() - 1) {
            IconLoader.exibirMensagemErro("ErroSelecioneItem");
        } else {
            int linhaSelecionada = this.getOptions().getSelectedRow();
            TableRowSorter sorter = (TableRowSorter)this.getOptions().getRowSorter();
            // The cast expects the table's row sorter to be a TableRowSorter. The conversion
            // matters because sorting makes view order differ from list order.
            int linhaModelo = sorter.convertRowIndexToModel(linhaSelecionada);
            ColecaoTableModel model = (ColecaoTableModel)this.getOptions().getModel();
            ColecaoRendPFDependente colecao = (ColecaoRendPFDependente)model.getColecao();
            ItemRendPFDependente item = (ItemRendPFDependente)colecao.recuperarLista().get(linhaModelo);
            DeclarationSaver.exibirPainel(new PainelAbaRendPFDependentesDetalhe(item));
        }
    }

    @Override
    public final void excluir() {
        BaseTable tabela = this.getOptions();
        boolean tabelaAuxiliar = tabela instanceof TabelaQuadroAuxiliarPadrao;
        // Same checks as editar: no selection, or the last row of an auxiliary table, shows the
        // error and changes nothing.
        if (tabela.getSelectedRow() < 0 || tabelaAuxiliar && tabela.getSelectedRow() >= tabela.getRowCount() - 1) {
            IconLoader.exibirMensagemErro("ErroSelecioneItem");
        } else {
            int linhaSelecionada = tabela.getSelectedRow();
            TableRowSorter sorter = (TableRowSorter)tabela.getRowSorter();
            int linhaModelo = sorter.convertRowIndexToModel(linhaSelecionada);
            InformacaoTableModel model = (InformacaoTableModel)tabela.getModel();
            ColecaoRendPFDependente colecao = (ColecaoRendPFDependente)model.getColecao();
            // Asks for confirmation with this message key and "rendimento" as its argument;
            // declining leaves the collection untouched.
            boolean confirmado = IconLoader.confirmar("ConfirmaExcluirItens1", new String[]{"rendimento"});
            if (confirmado) {
                // Removal passes the item object to the collection's remove; the table is then
                // told all its data changed so the row disappears.
                colecao.remove(colecao.recuperarLista().get(linhaModelo));
                ((RendPFDependentesTableModel)model).fireTableDataChanged();
            }
        }
    }

    @Override
    public final String getText() {
        return "Dependentes";
    }
}
