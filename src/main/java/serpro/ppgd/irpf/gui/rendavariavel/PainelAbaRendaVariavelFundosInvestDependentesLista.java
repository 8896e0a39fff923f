/*
 * Lists the dependents' real-estate fund items of the open declaration in a sortable table, with
 * add, edit and delete. The collection comes from the facade through the table model, and every
 * change refreshes that model. A static detail panel is shared by all instances: abrirDetalhe
 * creates it once and then only swaps the item it shows. When a declaration closes, the observer
 * callback clears the panel so the next declaration starts with a new one. The declaration is kept
 * through a weak reference and is read only when a new item is created.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import classes.IconLoader;
import classes.ObservadorDeclaracao;

import java.awt.event.ActionEvent;
import java.lang.ref.WeakReference;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.AbaPainel;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.SortableTable;
import serpro.ppgd.irpf.gui.TabelaQuadroAuxiliarPadrao;
import serpro.ppgd.irpf.rendavariavel.ColecaoFundosInvestimentosDependente;
import serpro.ppgd.irpf.rendavariavel.ItemFundosInvestimentosDependente;

public class PainelAbaRendaVariavelFundosInvestDependentesLista extends PainelListaAb implements ObservadorDeclaracao, AbaPainel {
   /**
    * Shared by every instance. It is null until the first add or edit, and null again after a
    * declaration closes.
    */
   private static PainelRendaVariavelFundosInvestDependentesDetalhe painelDetalhe;
   /**
    * Weak hold on the declaration. get() yields null after collection, and that value is what
    * incluir hands to the new item.
    */
   private WeakReference irpfRef;

   public PainelAbaRendaVariavelFundosInvestDependentesLista(ContainerTab container, DeclaracaoIRPF irpf) {
      this.irpfRef = new WeakReference(irpf);
      DeclarationSaver.registrarObservador(this);
   }

   protected final String getHelpId() {
      return "FII";
   }

   protected final int getTipo() {
      return 1;
   }

   protected final Integer[] getHiddenColumns() {
      // Model columns 0 and 1 are passed to the table as hidden columns.
      return new Integer[]{0, 1};
   }

   protected final InformacaoTableModel createModel() {
      return new FundosDependentesTableModel(IRPFFacade.getInstancia().getFundosInvestimentosDependente());
   }

   protected final void setColumnWidths() {
   }

   protected final SortableTable createTable(InformacaoTableModel modelo, int coluna, Integer[] colunas) {
      return new SortableTable(modelo, coluna, colunas);
   }

   /**
    * Reuses the one panel when it exists. The panel is returned with whatever scroll position it
    * last had.
    */
   private static PainelRendaVariavelFundosInvestDependentesDetalhe abrirDetalhe(ItemFundosInvestimentosDependente dependente) {
      if (painelDetalhe == null) {
         painelDetalhe = new PainelRendaVariavelFundosInvestDependentesDetalhe(dependente);
      } else {
         painelDetalhe.setItem(dependente);
      }

      return painelDetalhe;
   }

   public final void incluir(ActionEvent evento) {
      FundosDependentesTableModel modelo = (FundosDependentesTableModel)this.getOptions().getModel();
      ItemFundosInvestimentosDependente dependente = new ItemFundosInvestimentosDependente((DeclaracaoIRPF)this.irpfRef.get());
      ((ColecaoFundosInvestimentosDependente)modelo.getColecao()).add(dependente);
      DeclarationSaver.exibirPainel(abrirDetalhe(dependente));
      // Refreshes the table after the collection grows so the new row appears.
      modelo.fireTableDataChanged();
   }

   public final void editar() {
      boolean comTotal = false;
      BaseTable tabela;
      // A table of this type ends with a totals row, and that row must never be picked as an item.
      if ((tabela = this.getOptions()) instanceof TabelaQuadroAuxiliarPadrao) {
         comTotal = true;
      }

      // a última linha de uma tabela com total não é um item
      if (this.getOptions().getSelectedRow() >= 0 && (!comTotal || this.getOptions().getSelectedRow() < this.getOptions().getRowCount() - 1)) {
         int linhaSelecionada = this.getOptions().getSelectedRow();
         // Converts the view index to the model index because sorting reorders rows in the view
         // but not in the collection.
         int linhaModelo = ((TableRowSorter)this.getOptions().getRowSorter()).convertRowIndexToModel(linhaSelecionada);
         InformacaoTableModel modelo = (InformacaoTableModel)this.getOptions().getModel();
         ColecaoFundosInvestimentosDependente colecao = (ColecaoFundosInvestimentosDependente)modelo.getColecao();
         DeclarationSaver.exibirPainel(abrirDetalhe((ItemFundosInvestimentosDependente)colecao.recuperarLista().get(linhaModelo)));
      } else {
         IconLoader.exibirMensagemErro("ErroSelecioneItem");
      }
   }

   public final void excluir() {
      boolean comTotal = false;
      BaseTable tabela;
      if ((tabela = this.getOptions()) instanceof TabelaQuadroAuxiliarPadrao) {
         comTotal = true;
      }

      // Same check as editar, with the table read once into tabela.
      if (tabela.getSelectedRow() >= 0 && (!comTotal || tabela.getSelectedRow() < tabela.getRowCount() - 1)) {
         int linhaSelecionada = tabela.getSelectedRow();
         int linhaModelo = ((TableRowSorter)tabela.getRowSorter()).convertRowIndexToModel(linhaSelecionada);
         InformacaoTableModel modelo = (InformacaoTableModel)tabela.getModel();
         ColecaoFundosInvestimentosDependente colecao = (ColecaoFundosInvestimentosDependente)modelo.getColecao();
         // Deletion happens only after the user confirms. A refusal leaves the collection and the
         // table untouched.
         if (IconLoader.confirmar("ConfirmaExcluirItens1", new String[]{"rendimento"})) {
            colecao.remove(colecao.recuperarLista().get(linhaModelo));
            modelo.fireTableDataChanged();
         }
      } else {
         IconLoader.exibirMensagemErro("ErroSelecioneItem");
      }
   }

   public final String getText() {
      return "Dependentes";
   }

   public final void aoNovaDeclaracao() {
   }

   public final boolean aoFecharDeclaracao() {
      // Dropping the shared panel forces a new one to be built for the next declaration.
      painelDetalhe = null;
      return true;
   }

   public final void aoExportarDeclaracao() {
   }

   public final void aoImportarDeclaracao() {
   }

   public final void aoAbrirDeclaracao(DeclaracaoIRPF irpf) {
   }

   public final void aoTransmitirDeclaracao() {
   }

   public final void aoImprimirDeclaracao() {
   }

   public final void aoSalvarDeclaracao() {
   }
}
