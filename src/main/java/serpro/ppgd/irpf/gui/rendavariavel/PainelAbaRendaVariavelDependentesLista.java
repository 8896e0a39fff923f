/*
 * Lists the dependents' variable-income items of the open declaration in a sortable table and lets
 * the user add, edit and delete them. The table model wraps the collection that the facade
 * returns. Adding, editing and deleting all act on that collection and then refresh the model.
 * Every instance shares one static detail panel, which abrirDetalhe creates on first use and then
 * points at whichever item is chosen. Registering as a declaration observer in the constructor is
 * what lets aoFecharDeclaracao drop that shared panel, so the next declaration gets a fresh one.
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
import serpro.ppgd.irpf.rendavariavel.ColecaoRendaVariavelDependente;
import serpro.ppgd.irpf.rendavariavel.ItemRendaVariavelDependente;

public class PainelAbaRendaVariavelDependentesLista extends PainelListaAb implements ObservadorDeclaracao, AbaPainel {
   /**
    * Static, so it is shared by every instance of this list. It stays null until the first add or
    * edit and is reset to null when a declaration closes.
    */
   private static PainelRendaVariavelDependentesDetalhe painelDetalhe;
   /**
    * Holds the declaration without keeping it reachable. get() returns null once the declaration
    * has been collected, and incluir passes that value straight to the new item.
    */
   private WeakReference irpfRef;

   public PainelAbaRendaVariavelDependentesLista(ContainerTab container, DeclaracaoIRPF irpf) {
      this.irpfRef = new WeakReference(irpf);
      DeclarationSaver.registrarObservador(this);
   }

   protected final String getHelpId() {
      return "RendaVariavel";
   }

   protected final int getTipo() {
      return 1;
   }

   protected final Integer[] getHiddenColumns() {
      // Model columns 0 and 1 are handed to the table as hidden columns.
      return new Integer[]{0, 1};
   }

   protected final InformacaoTableModel createModel() {
      return new RendaVariavelDependentesTableModel(IRPFFacade.getInstancia().getRendaVariavelDependente());
   }

   protected final void setColumnWidths() {
   }

   protected final SortableTable createTable(InformacaoTableModel modelo, int coluna, Integer[] colunas) {
      return new SortableTable(modelo, coluna, colunas);
   }

   /**
    * The panel is reused rather than rebuilt. A second call only swaps the item it shows.
    */
   private static PainelRendaVariavelDependentesDetalhe abrirDetalhe(ItemRendaVariavelDependente dependente) {
      if (painelDetalhe == null) {
         painelDetalhe = new PainelRendaVariavelDependentesDetalhe(dependente);
      } else {
         painelDetalhe.setItem(dependente);
      }

      // A reused panel would otherwise keep the scroll position of the previous item, so it is
      // moved back to the top.
      painelDetalhe.getScrollPane().getVerticalScrollBar().setValue(0);
      return painelDetalhe;
   }

   public final void incluir(ActionEvent evento) {
      RendaVariavelDependentesTableModel modelo = (RendaVariavelDependentesTableModel)this.getOptions().getModel();
      ItemRendaVariavelDependente dependente = new ItemRendaVariavelDependente((DeclaracaoIRPF)this.irpfRef.get());
      ((ColecaoRendaVariavelDependente)modelo.getColecao()).add(dependente);
      DeclarationSaver.exibirPainel(abrirDetalhe(dependente));
      modelo.fireTableDataChanged();
   }

   public final void editar() {
      boolean comTotal = false;
      BaseTable tabela;
      // Only this table type carries a totals row as its last row, which is why the flag changes
      // the selection check below.
      if ((tabela = this.getOptions()) instanceof TabelaQuadroAuxiliarPadrao) {
         comTotal = true;
      }

      // a última linha de uma tabela com total não é um item
      if (this.getOptions().getSelectedRow() >= 0 && (!comTotal || this.getOptions().getSelectedRow() < this.getOptions().getRowCount() - 1)) {
         int linhaSelecionada = this.getOptions().getSelectedRow();
         // The view order can differ from the collection order once the user sorts, so the view
         // row is mapped back to the model row before indexing the list.
         int linhaModelo = ((TableRowSorter)this.getOptions().getRowSorter()).convertRowIndexToModel(linhaSelecionada);
         InformacaoTableModel modelo = (InformacaoTableModel)this.getOptions().getModel();
         ColecaoRendaVariavelDependente colecao = (ColecaoRendaVariavelDependente)modelo.getColecao();
         DeclarationSaver.exibirPainel(abrirDetalhe((ItemRendaVariavelDependente)colecao.recuperarLista().get(linhaModelo)));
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

      // Same selection rule as editar: a valid row is required, and the totals row is excluded.
      if (tabela.getSelectedRow() >= 0 && (!comTotal || tabela.getSelectedRow() < tabela.getRowCount() - 1)) {
         int linhaSelecionada = tabela.getSelectedRow();
         int linhaModelo = ((TableRowSorter)tabela.getRowSorter()).convertRowIndexToModel(linhaSelecionada);
         InformacaoTableModel modelo = (InformacaoTableModel)tabela.getModel();
         ColecaoRendaVariavelDependente colecao = (ColecaoRendaVariavelDependente)modelo.getColecao();
         // Nothing changes unless the user confirms. On refusal the method just returns.
         if (IconLoader.confirmar("ConfirmaExcluirItens1", new String[]{"rendimento"})) {
            // Removes the item by reference, after looking it up through the sorter-mapped model
            // index.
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
      // Clearing the shared panel makes the next abrirDetalhe build a new one instead of reusing a
      // panel tied to the closed declaration.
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
