package serpro.ppgd.irpf.gui.atividaderural;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.atividaderural.BemAR;
import serpro.ppgd.irpf.gui.BaseTableModel;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.SortableTable;
import serpro.ppgd.negocio.Colecao;

/**
 * List of rural-activity assets, backed by the facade's atividade rural bens collection.
 */
public class PainelBensARLista extends PainelListaAb {

    @Override
    protected String getIdentificador() {
        return "ARBens";
    }

    @Override
    public String getTitulo() {
        return "Bens da Atividade Rural";
    }

    @Override
    protected int getColunaOrdenacaoPadrao() {
        // Sorts by default on column 1, the code column. Only columns 0 and 1 are sortable.
        return 1;
    }

    @Override
    protected Integer[] getColunasOrdenaveis() {
        return new Integer[] { 0, 1 };
    }

    @Override
    protected InformacaoTableModel criarModelo() {
        return new BemARTableModel(IRPFFacade.getInstancia().getAtividadeRural().getBens());
    }

    @Override
    protected SortableTable criarTabela(InformacaoTableModel modelo, int indice, Integer[] valores) {

        SortableTable tabela = new SortableTable(modelo, indice, valores);
        // Holds five titles, which match the five columns of BemARTableModel. If either one
        // changes, the other has to change with it.
        tabela.titulosColunas = new String[] { "Item", "Código", "País", "Discriminação", "Valor" };

        return tabela;
    }

    @Override
    protected void configurarColunas() {
        TableColumnModel tcm = getTabela().getColumnModel();
        tcm.getColumn(0).setPreferredWidth(5);
        tcm.getColumn(1).setPreferredWidth(5);
        tcm.getColumn(2).setPreferredWidth(100);
        tcm.getColumn(3).setPreferredWidth(200);
        tcm.getColumn(4).setPreferredWidth(50);
    }

    @Override
    public void incluir(ActionEvent evt) {

        BemARTableModel model = (BemARTableModel) getTabela().getModel();

        BemAR novoBemAR = new BemAR();
        // Adds the blank bem to the collection before the detail form opens. Leaving the form
        // without filling it in still leaves an empty item in the list.
        IRPFFacade.getInstancia().getAtividadeRural().getBens().recuperarLista().add(novoBemAR);
        PainelBensARDetalhe tela = new PainelBensARDetalhe(novoBemAR);
        DeclarationSaver.exibirPainel(tela);
        model.fireTableDataChanged();
    }

    @Override
    public void editar() {

        if (getTabela().getSelectedRow() >= 0) {

            int row = getTabela().getSelectedRow();
            // Converts the selected view row to a model row, because sorting can reorder the view.
            // Without this, the wrong bem would be opened or deleted.
            row = ((TableRowSorter) getTabela().getRowSorter()).convertRowIndexToModel(row);

            BaseTableModel model = (BaseTableModel) getTabela().getModel();

            Colecao<BemAR> bensBrasil = (Colecao<BemAR>) model.getDados();
            BemAR bemAR = bensBrasil.recuperarLista().get(row);

            PainelBensARDetalhe tela = new PainelBensARDetalhe(bemAR);
            DeclarationSaver.exibirPainel(tela);

        }
        else {
            IconLoader.exibirErro("ErroSelecioneItem");
        }
    }

    @Override
    public void excluir() {

        if (getTabela().getSelectedRow() >= 0) {
            int row = getTabela().getSelectedRow();
            row = ((TableRowSorter) getTabela().getRowSorter()).convertRowIndexToModel(row);

            InformacaoTableModel model = (InformacaoTableModel) getTabela().getModel();

            Colecao<BemAR> bensBrasil = (Colecao<BemAR>) model.getDados();

            if (IconLoader.confirmar("ConfirmaExcluirItens1", new String[] { "bem" })) {
                // Removes the item only after the user confirms. If the user cancels, the list
                // stays as it was.
                bensBrasil.recuperarLista().remove(row);
            }
        }
        else {
            IconLoader.exibirErro("ErroSelecioneItem");
        }
    }

    @Override
    public ImageIcon getIcone() {
        return IconLoader.carregarIcone("/icones/png40px/AR_bens.png");
    }
}
