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
import serpro.ppgd.irpf.gui.ModeloColecao;
import serpro.ppgd.irpf.gui.PainelListaAb;
import serpro.ppgd.irpf.gui.SortableTable;
import serpro.ppgd.irpf.gui.TabelaComTotal;
import serpro.ppgd.irpf.rendavariavel.ColecaoRendaVariavelDependente;
import serpro.ppgd.irpf.rendavariavel.ItemRendaVariavelDependente;

/**
 * List tab for dependents' variable income items; it registers itself as a declaration observer so
 * closing a declaration can drop the shared detail panel.
 */
public class PainelAbaRendaVariavelDependentesLista extends PainelListaAb implements ObservadorDeclaracao, AbaPainel {
   /**
    * Static, so one detail panel is reused by every instance of this tab; it is rebuilt only after
    * aoFecharDeclaracao sets it to null.
    */
   private static PainelRendaVariavelDependentesDetalhe painelDetalhe;
   private WeakReference irpfRef;

   public PainelAbaRendaVariavelDependentesLista(ContainerTab container, DeclaracaoIRPF irpf) {
      // Held weakly, so this tab does not keep the declaration alive; get() returns null once it
      // has been collected.
      this.irpfRef = new WeakReference(irpf);
      DeclarationSaver.registrarObservador(this);
   }

   protected final String obterChaveAjuda() {
      return "RendaVariavel";
   }

   protected final int obterIndiceColuna() {
      return 1;
   }

   protected final Integer[] obterIndicesColunas() {
      return new Integer[]{0, 1};
   }

   protected final InformacaoTableModel criarModelo() {
      return new ModeloTabelaRendaVariavelDependentes(IRPFFacade.getInstancia().getRendaVariavelDependente());
   }

   protected final void configurarPainel() {
   }

   protected final SortableTable criarTabela(InformacaoTableModel modelo, int coluna, Integer[] colunas) {
      return new SortableTable(modelo, coluna, colunas);
   }

   /**
    * Reuses the shared panel by swapping its item instead of building a new one, then scrolls it
    * back to the top so a previous item's scroll position does not carry over.
    */
   private static PainelRendaVariavelDependentesDetalhe abrirDetalhe(ItemRendaVariavelDependente dependente) {
      if (painelDetalhe == null) {
         painelDetalhe = new PainelRendaVariavelDependentesDetalhe(dependente);
      } else {
         painelDetalhe.setItem(dependente);
      }

      painelDetalhe.getScrollPane().getVerticalScrollBar().setValue(0);
      return painelDetalhe;
   }

   /**
    * Adds an empty item to the collection first, then opens it for editing, so the detail panel
    * always works on an item already in the list.
    */
   public final void incluir(ActionEvent evento) {
      ModeloTabelaRendaVariavelDependentes modelo = (ModeloTabelaRendaVariavelDependentes)this.obterTabela().getModel();
      ItemRendaVariavelDependente dependente = new ItemRendaVariavelDependente((DeclaracaoIRPF)this.irpfRef.get());
      ((ColecaoRendaVariavelDependente)modelo.obterColecao()).recuperarLista().add(dependente);
      DeclarationSaver.exibirPainel(abrirDetalhe(dependente));
      // The table is refreshed only after the new item is added and the panel is shown, so the new
      // row appears once the collection holds it.
      modelo.fireTableDataChanged();
   }

   public final void editar() {
      boolean comTotal = false;
      BaseTable tabela;
      if ((tabela = this.obterTabela()) instanceof TabelaComTotal) {
         comTotal = true;
      }

      // a última linha de uma tabela com total não é um item
      if (this.obterTabela().getSelectedRow() >= 0 && (!comTotal || this.obterTabela().getSelectedRow() < this.obterTabela().getRowCount() - 1)) {
         int linhaSelecionada = this.obterTabela().getSelectedRow();
         int linhaModelo = ((TableRowSorter)this.obterTabela().getRowSorter()).convertRowIndexToModel(linhaSelecionada);
         ModeloColecao modelo = (ModeloColecao)this.obterTabela().getModel();
         ColecaoRendaVariavelDependente colecao = (ColecaoRendaVariavelDependente)modelo.obterColecao();
         DeclarationSaver.exibirPainel(abrirDetalhe((ItemRendaVariavelDependente)colecao.recuperarLista().get(linhaModelo)));
      } else {
         IconLoader.mostrarErro("ErroSelecioneItem");
      }
   }

   /**
    * Removes the selected item only after the user confirms; with nothing selected, or with only
    * the total row selected, it shows an error.
    */
   public final void excluir() {
      boolean comTotal = false;
      BaseTable tabela;
      if ((tabela = this.obterTabela()) instanceof TabelaComTotal) {
         comTotal = true;
      }

      // In a table with a total, the last row is the total, so selecting it counts as no
      // selection. For example, with 3 items and a total row, only rows 0 to 2 are accepted.
      if (tabela.getSelectedRow() >= 0 && (!comTotal || tabela.getSelectedRow() < tabela.getRowCount() - 1)) {
         int linhaSelecionada = tabela.getSelectedRow();
         int linhaModelo = ((TableRowSorter)tabela.getRowSorter()).convertRowIndexToModel(linhaSelecionada);
         InformacaoTableModel modelo = (InformacaoTableModel)tabela.getModel();
         ColecaoRendaVariavelDependente colecao = (ColecaoRendaVariavelDependente)modelo.obterColecao();
         if (IconLoader.confirmar("ConfirmaExcluirItens1", new String[]{"rendimento"})) {
            // Removes by model index, so the right item goes even when the view is sorted.
            colecao.recuperarLista().remove(linhaModelo);
         }
      } else {
         IconLoader.mostrarErro("ErroSelecioneItem");
      }
   }

   public final String obterTituloAba() {
      return "Dependentes";
   }

   public final void aoNovaDeclaracao() {
   }

   public final boolean aoFecharDeclaracao() {
      // Drops the shared detail panel so the next declaration does not edit items of the one being
      // closed.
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
