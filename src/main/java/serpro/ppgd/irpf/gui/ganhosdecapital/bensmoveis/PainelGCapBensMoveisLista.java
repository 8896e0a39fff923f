/*
 * Fills in the hooks of the abstract capital-gain list panel for sold movable assets. It builds
 * the table model from the movable-assets collection of the IRPF facade, sets titles and column
 * widths, and handles editing and deleting. Both actions convert the selected view rows to model
 * indexes through the row sorter before reading items from the collection, because sorting makes
 * view order and model order differ. Editing opens the detail panel for one item. Deleting removes
 * capital-gain items by the CPFs of the selected items and then refreshes the model.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis;

import classes.IconLoader;

import java.util.HashSet;
import java.util.Iterator;

import javax.swing.ImageIcon;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ItemDadosBemMovel;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.gui.SortableTable;
import serpro.ppgd.irpf.gui.ganhosdecapital.PainelGCapListaAb;
import serpro.ppgd.negocio.Colecao;

public class PainelGCapBensMoveisLista extends PainelGCapListaAb {
    @Override
    protected final String getHelpId() {
        return "GanhosCapital";
    }

    @Override
    public final String getTitulo() {
        return "Ganhos de Capital - Direitos/Bens Móveis";
    }

    @Override
    protected final int getTipo() {
        return 0;
    }

    @Override
    protected final Integer[] getHiddenColumns() {
        return null;
    }

    @Override
    protected final InformacaoTableModel createModel() {
        return new ModeloBensMoveis(IRPFFacade.getInstancia().getGanhosDeCapital().getBensMoveis());
    }

    @Override
    protected final void setColumnWidths() {
        // The five widths follow the five columns of ModeloBensMoveis, in the same order.
        TableColumnModel columnModel = this.getOptions().getColumnModel();
        columnModel.getColumn(0).setPreferredWidth(10);
        columnModel.getColumn(1).setPreferredWidth(300);
        columnModel.getColumn(2).setPreferredWidth(80);
        columnModel.getColumn(3).setPreferredWidth(120);
        columnModel.getColumn(4).setPreferredWidth(80);
    }

    @Override
    protected final SortableTable createTable(InformacaoTableModel model, int sortColumn, Integer[] nonSortableColumns) {
        SortableTable table;
        (table = new SortableTable(model, sortColumn, nonSortableColumns)).columnTitles = new String[]{"Item", "Relação de direitos/bens móveis alienados", "CPF"};
        return table;
    }

    @Override
    public final void editar() {
        // Only the lead selected row is edited; when nothing is selected, getSelectedRow is -1 and
        // an error message is shown instead.
        if (this.getOptions().getSelectedRow() >= 0) {
            int selectedRow = this.getOptions().getSelectedRow();
            TableRowSorter rowSorter = ((TableRowSorter)this.getOptions().getRowSorter());
            int convertRowIndexToModel = rowSorter.convertRowIndexToModel(selectedRow);
            // The index has been converted to model order, so it can be used directly against the
            // collection behind the model.
            ItemDadosBemMovel movelPicked = (ItemDadosBemMovel)((Colecao)((ColecaoTableModel)this.getOptions().getModel()).getColecao()).itens().get(convertRowIndexToModel);
            DeclarationSaver.exibirPainel(new PainelGCapBensMoveisDetalhes(movelPicked));
        } else {
            IconLoader.exibirMensagemErro("ErroSelecioneItem");
        }

    }

    @Override
    public final void excluir() {
        BaseTable table = this.getOptions();
        if (table.getSelectedRows().length > 0) {
            if (IconLoader.confirmar("gcap_excluir_cpf")) {
                // CPFs go into a set so that a CPF shared by several selected rows is sent only
                // once. For example, three selected rows with two distinct CPFs lead to two
                // removal calls.
                HashSet cpfSet = new HashSet(table.getSelectedRows().length);
                ColecaoTableModel model;
                Colecao moveisColeccao = (Colecao)(model = (ColecaoTableModel)table.getModel()).getColecao();
                int[] selectedRows = table.getSelectedRows();
                int selectedCount = selectedRows.length;

                // Every index is converted and read before any removal, so deletions cannot shift
                // the rows still to be looked up.
                for(int i = 0; i < selectedCount; ++i) {
                    int sel = selectedRows[i];
                    int index = ((TableRowSorter)table.getRowSorter()).convertRowIndexToModel(sel);
                    ItemDadosBemMovel find = (ItemDadosBemMovel)moveisColeccao.itens().get(index);
                    cpfSet.add(find.getCpf().naoFormatado());
                }

                Iterator cpfIterator = cpfSet.iterator();

                while(cpfIterator.hasNext()) {
                    String itemCpf = (String)cpfIterator.next();
                    // Removal is requested by CPF, not by row, through the facade's capital-gains
                    // object.
                    IRPFFacade.getInstancia().getGanhosDeCapital().excluirItemPorCPF(itemCpf);
                }

                // The whole table is refreshed because the removals changed the collection
                // directly, not through the model.
                model.fireTableDataChanged();
            }
        } else {
            IconLoader.exibirMensagemErro("ErroSelecioneItem");
        }

    }

    @Override
    public final ImageIcon getIcon() {
        return IconLoader.carregarIcone("/icones/png40px/GC_moveis.png");
    }
}
