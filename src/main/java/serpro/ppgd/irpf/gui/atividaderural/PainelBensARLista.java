/*
 * List screen for rural-activity assets, built on PainelListaAb. Its model wraps the asset
 * collection from IRPFFacade in a BemARTableModel, and the table gets five titles and preferred
 * widths. Including or editing opens PainelBensARDetalhe on an asset; deleting asks for
 * confirmation and removes the selected asset. Selected view rows are converted to model rows
 * through the row sorter before the collection is indexed, so sorting the table does not change
 * which asset is edited or removed.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.atividaderural.BemAR;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.SortableTable;
import serpro.ppgd.negocio.Colecao;

public class PainelBensARLista extends PainelListaAb {

    @Override
    protected String getHelpId() {
        return "ARBens";
    }

    @Override
    public String getTitulo() {
        return "Bens da Atividade Rural";
    }

    @Override
    protected int getTipo() {
        return 1;
    }

    protected Integer[] getColunasOrdenaveis() {
        // Item and code, columns 0 and 1, are the sortable columns.
        return new Integer[] { 0, 1 };
    }

    /** All five columns show (setColumnWidths sizes each of them). */
    @Override
    protected Integer[] getHiddenColumns() {
        return null;
    }

    @Override
    protected InformacaoTableModel createModel() {
        // The model wraps the live collection from the facade, so adds and removals on that
        // collection are what the table shows after a data-changed event.
        return new BemARTableModel(IRPFFacade.getInstancia().getAtividadeRural().getBens());
    }

    @Override
    protected SortableTable createTable(InformacaoTableModel modelo, int indice, Integer[] valores) {

        SortableTable tabela = new SortableTable(modelo, indice, valores);
        // Five titles, one per model column, in the same order as BemARTableModel.
        tabela.columnTitles = new String[] { "Item", "Código", "País", "Discriminação", "Valor" };

        return tabela;
    }

    @Override
    protected void setColumnWidths() {
        TableColumnModel tcm = getOptions().getColumnModel();
        // Indices 0 to 4 must exist, which relies on BemARTableModel reporting five columns.
        tcm.getColumn(0).setPreferredWidth(5);
        tcm.getColumn(1).setPreferredWidth(5);
        tcm.getColumn(2).setPreferredWidth(100);
        tcm.getColumn(3).setPreferredWidth(200);
        tcm.getColumn(4).setPreferredWidth(50);
    }

    @Override
    public void incluir(ActionEvent evt) {

        // Fetched before the add so that the same model instance can be notified afterwards.
        BemARTableModel model = (BemARTableModel) getOptions().getModel();

        BemAR novoBemAR = new BemAR();
        // The new empty asset joins the collection before its form opens, so it is already a row
        // even if the user leaves every field blank.
        IRPFFacade.getInstancia().getAtividadeRural().getBens().add(novoBemAR);
        PainelBensARDetalhe tela = new PainelBensARDetalhe(novoBemAR);
        DeclarationSaver.exibirPainel(tela);
        // Notifies the table that the collection has grown.
        model.fireTableDataChanged();
    }

    @Override
    public void editar() {

        // getSelectedRow is -1 when nothing is selected, which leads to the error message instead.
        if (getOptions().getSelectedRow() >= 0) {

            int row = getOptions().getSelectedRow();
            // Converts the view index, which changes with sorting, into the index in the
            // collection; the table must have a TableRowSorter installed for this cast to succeed.
            row = ((TableRowSorter) getOptions().getRowSorter()).convertRowIndexToModel(row);

            InformacaoTableModel model = (InformacaoTableModel) getOptions().getModel();

            Colecao<BemAR> bensBrasil = (Colecao<BemAR>) model.getColecao();
            BemAR bemAR = bensBrasil.recuperarLista().get(row);

            PainelBensARDetalhe tela = new PainelBensARDetalhe(bemAR);
            DeclarationSaver.exibirPainel(tela);

        }
        else {
            IconLoader.exibirMensagemErro("ErroSelecioneItem");
        }
    }

    @Override
    public void excluir() {

        if (getOptions().getSelectedRow() >= 0) {
            int row = getOptions().getSelectedRow();
            row = ((TableRowSorter) getOptions().getRowSorter()).convertRowIndexToModel(row);

            InformacaoTableModel model = (InformacaoTableModel) getOptions().getModel();

            Colecao<BemAR> bensBrasil = (Colecao<BemAR>) model.getColecao();

            // Removal happens only after confirmation; the asset is found by the converted index
            // and then removed as an object.
            if (IconLoader.confirmar("ConfirmaExcluirItens1", new String[] { "bem" })) {
                bensBrasil.remove(bensBrasil.recuperarLista().get(row));
                model.fireTableDataChanged();
            }
        }
        else {
            IconLoader.exibirMensagemErro("ErroSelecioneItem");
        }
    }

    @Override
    public ImageIcon getIcon() {
        return IconLoader.carregarIcone("/icones/png40px/AR_bens.png");
    }
}
