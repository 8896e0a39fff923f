/*
 * Lists the declaration's capital-gains participation items in a sortable table, built from the
 * facade's participation collection. Edit opens the detail screen for the selected row. Delete
 * gathers the CPFs of every selected row and removes items through the facade by CPF, then
 * refreshes the table. Both actions convert view rows to model rows through the table's row
 * sorter, because sorting changes the displayed order. With no selection, both show an error
 * message instead.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import classes.IconLoader;

import java.util.HashSet;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ItemDadosPSocietarias;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.SortableTable;
import serpro.ppgd.irpf.gui.ganhosdecapital.PainelGCapListaAb;
import serpro.ppgd.negocio.Colecao;

public class PainelGCapPSocietariasLista extends PainelGCapListaAb {
    @Override
    protected final String getHelpId() {
        return "GanhosCapital";
    }

    @Override
    public final String getTitulo() {
        return "Ganhos de Capital - Participações Societárias";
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
        // The model reads the live collection held by the facade, so changes made through the
        // facade show up after a table refresh.
        return new ModeloPSocietarias(IRPFFacade.getInstancia().getGanhosDeCapital().getParticipacoesSocietarias());
    }

    @Override
    protected final void setColumnWidths() {
        // Column indexes 0 to 4 are set, so the model must expose at least five columns or
        // getColumn throws.
        TableColumnModel columnModel = getOptions().getColumnModel();
        columnModel.getColumn(0).setPreferredWidth(10);
        columnModel.getColumn(1).setPreferredWidth(300);
        columnModel.getColumn(2).setPreferredWidth(80);
        columnModel.getColumn(3).setPreferredWidth(120);
        columnModel.getColumn(4).setPreferredWidth(80);
    }

    @Override
    protected final SortableTable createTable(InformacaoTableModel model, int tipo, Integer[] hiddenColumns) {
        SortableTable table = new SortableTable(model, tipo, hiddenColumns);
        table.columnTitles = new String[]{"Item", "Relação de participações societárias alienadas", "CPF"};
        return table;
    }

    @Override
    public final void editar() {
        // getSelectedRow returns -1 when nothing is selected, which falls through to the error
        // message.
        if (getOptions().getSelectedRow() >= 0) {
            int linha = getOptions().getSelectedRow();
            TableRowSorter rs = (TableRowSorter) getOptions().getRowSorter();
            // Sorting changes the displayed order. Without this conversion, a sorted view would
            // open the wrong item, for example view row 0 being model row 3.
            int row = rs.convertRowIndexToModel(linha);
            ColecaoTableModel model = (ColecaoTableModel) getOptions().getModel();
            Colecao col = (Colecao) model.getColecao();
            ItemDadosPSocietarias item = (ItemDadosPSocietarias) col.itens().get(row);
            DeclarationSaver.exibirPainel(new PainelGCapPSocietariasDetalhes(item));
            return;
        }
        IconLoader.exibirMensagemErro("ErroSelecioneItem");
    }

    @Override
    public final void excluir() {
        BaseTable table = getOptions();
        if (table.getSelectedRows().length > 0) {
            if (IconLoader.confirmar("gcap_excluir_cpf")) {
                // A set removes duplicate CPFs. Selecting two rows with the same CPF leads to one
                // removal call.
                Set<String> cpfsExcluir = new HashSet<>(table.getSelectedRows().length);
                ColecaoTableModel model = (ColecaoTableModel) table.getModel();
                Colecao psocietarias = (Colecao) model.getColecao();
                // All CPFs are read before any removal, so the sorter's row mapping still matches
                // the collection while indexes are converted.
                for (int selectedRow : table.getSelectedRows()) {
                    TableRowSorter rs = (TableRowSorter) table.getRowSorter();
                    int row = rs.convertRowIndexToModel(selectedRow);
                    ItemDadosPSocietarias item = (ItemDadosPSocietarias) psocietarias.itens().get(row);
                    cpfsExcluir.add(item.getCpf().naoFormatado());
                }
                for (String cpf : cpfsExcluir) {
                    // Removal goes through the facade by CPF, not by table row.
                    IRPFFacade.getInstancia().getGanhosDeCapital().excluirItemPorCPF(cpf);
                }
                // The collection changed outside the model, so this notifies the table to re-read
                // all rows.
                model.fireTableDataChanged();
                return;
            }
            return;
        }
        IconLoader.exibirMensagemErro("ErroSelecioneItem");
    }

    @Override
    public final ImageIcon getIcon() {
        return IconLoader.carregarIcone("/icones/png40px/GC_socio.png");
    }
}
