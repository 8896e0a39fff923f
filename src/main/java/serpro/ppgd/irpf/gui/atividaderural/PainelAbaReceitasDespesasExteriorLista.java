/*
 * Foreign income and expense list tab built on PainelListaAb, which takes its model, table, hidden
 * columns and help ID from the overrides here. incluir adds a new ReceitaDespesa to the exterior
 * collection and opens the detail form on it, and editar opens the form on the selected row's
 * item. excluir removes the selected item after the user confirms. Because the table can be
 * sorted, editar and excluir both convert the selected view row to a model row first, and both
 * show "ErroSelecioneItem" when no row is selected.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.atividaderural.exterior.ColecaoReceitasDespesas;
import serpro.ppgd.irpf.atividaderural.exterior.ReceitaDespesa;
import serpro.ppgd.irpf.gui.AbaPainel;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.SortableTable;
import serpro.ppgd.irpf.gui.TabelaQuadroAuxiliarPadrao;
import serpro.ppgd.negocio.Colecao;

public class PainelAbaReceitasDespesasExteriorLista extends PainelListaAb implements AbaPainel {
  public PainelAbaReceitasDespesasExteriorLista(ContainerTab tabContainer) {}

  @Override
  protected final String getHelpId() {
    return "ARReceitasExt";
  }
  @Override
  protected final int getTipo() {
    return 1;
  }
  @Override
  protected final Integer[] getHiddenColumns() {
    // Model columns 0 and 1 are hidden from the view.
    return new Integer[] { 0, 1 };
  }
  @Override
  protected final InformacaoTableModel createModel() {
    // The model wraps the exterior receitas/despesas collection read through IRPFFacade.
    return new ModeloReceitasDespesasExterior(IRPFFacade.getInstancia().getAtividadeRural().getExterior().getReceitasDespesas());
  }
  @Override
  protected final SortableTable createTable(InformacaoTableModel tableModel, int sortColumn, Integer[] hiddenColumns) {
    final TabelaQuadroAuxiliarPadrao table = new TabelaQuadroAuxiliarPadrao(tableModel, sortColumn, hiddenColumns);
    // columnTitles is assigned directly on the table; the fourth title contains a <br> tag between
    // its two parts.
    table.columnTitles = new String[] {"Item", "País", "Receita bruta total - moeda original", "Despesas de Custeio / Investimento<br>Total - Moeda original", "Resultado I Total - Moeda original", "Resultado I Total - US$"};
    return table;
  }
  @Override
  protected final void setColumnWidths() {}

  @Override
  public final void incluir(ActionEvent e) {
    // The cast assumes the table's model is the ModeloReceitasDespesasExterior that createModel
    // returns.
    final ModeloReceitasDespesasExterior model = (ModeloReceitasDespesasExterior) getOptions().getModel();

    ReceitaDespesa rd = new ReceitaDespesa();
    ((ColecaoReceitasDespesas) model.getColecao()).add(rd);
    DeclarationSaver.exibirPainel(new PainelAbaReceitasDespesasExteriorDetalhe(rd));
    model.fireTableDataChanged();

  }
  @Override
  public final void editar() {
    if (getOptions().getSelectedRow() >= 0) {
      int row = getOptions().getSelectedRow();
      // Without this conversion, a sorted table would map the selection to the wrong item. For
      // example, if the view shows the collection's third item first, view row 0 converts to model
      // row 2.
      row = ((TableRowSorter<InformacaoTableModel>) getOptions().getRowSorter()).convertRowIndexToModel(row);

      final ColecaoTableModel model = (ColecaoTableModel) getOptions().getModel();
      // This lookup assumes the model's row order matches the order of the collection's list.
      final ReceitaDespesa rd = (ReceitaDespesa) ((Colecao) model.getColecao()).recuperarLista().get(row);
      DeclarationSaver.exibirPainel(new PainelAbaReceitasDespesasExteriorDetalhe(rd));
    } else {
      IconLoader.exibirMensagemErro("ErroSelecioneItem");
    }
  }

  @Override
  public final void excluir() {
    final BaseTable table = getOptions();
    if (table.getSelectedRow() >= 0) {
      int row = table.getSelectedRow();
      row = ((TableRowSorter<InformacaoTableModel>) table.getRowSorter()).convertRowIndexToModel(row);

      final InformacaoTableModel model = (InformacaoTableModel) table.getModel();
      Colecao colecao = (Colecao) model.getColecao();
      // The item is removed only if the user confirms; cancelling leaves the collection unchanged.
      if (IconLoader.confirmar("ConfirmaExcluirItens1", new String[] { "item" })) {
        colecao.remove(colecao.recuperarLista().get(row));
      }
    } else {
        IconLoader.exibirMensagemErro("ErroSelecioneItem");
    }
  }
  @Override
  public final String getText() {
    return "Exterior";
  }
}
