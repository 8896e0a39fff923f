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
import serpro.ppgd.irpf.rendavariavel.ColecaoFundosInvestimentosDependente;
import serpro.ppgd.irpf.rendavariavel.ItemFundosInvestimentosDependente;

/**
 * Dependents tab for real estate investment fund items; it works like the dependents' variable
 * income list, on the fund collection.
 */
public class PainelAbaRendaVariavelFundosInvestDependentesLista extends PainelListaAb implements ObservadorDeclaracao, AbaPainel {
   /**
    * Static and shared by all instances; it is cleared on declaration close.
    */
   private static PainelRendaVariavelFundosInvestDependentesDetalhe painelDetalhe;
   private WeakReference irpfRef;

   public PainelAbaRendaVariavelFundosInvestDependentesLista(ContainerTab container, DeclaracaoIRPF irpf) {
      this.irpfRef = new WeakReference(irpf);
      DeclarationSaver.registrarObservador(this);
   }

   protected final String obterChaveAjuda() {
      return "FII";
   }

   protected final int obterIndiceColuna() {
      return 1;
   }

   protected final Integer[] obterIndicesColunas() {
      return new Integer[]{0, 1};
   }

   protected final InformacaoTableModel criarModelo() {
      return new ModeloTabelaFundosInvestDependentes(IRPFFacade.getInstancia().getFundosInvestimentosDependente());
   }

   protected final void configurarPainel() {
   }

   protected final SortableTable criarTabela(InformacaoTableModel modelo, int coluna, Integer[] colunas) {
      return new SortableTable(modelo, coluna, colunas);
   }

   /**
    * Reuses the single detail panel and only swaps its item. Unlike the variable income list, it
    * does not reset the scroll position.
    */
   private static PainelRendaVariavelFundosInvestDependentesDetalhe abrirDetalhe(ItemFundosInvestimentosDependente dependente) {
      if (painelDetalhe == null) {
         painelDetalhe = new PainelRendaVariavelFundosInvestDependentesDetalhe(dependente);
      } else {
         painelDetalhe.setItem(dependente);
      }

      return painelDetalhe;
   }

   /**
    * The item is added to the collection before the panel opens, and the table is refreshed after,
    * so the edited item is already part of the list.
    */
   public final void incluir(ActionEvent evento) {
      ModeloTabelaFundosInvestDependentes modelo = (ModeloTabelaFundosInvestDependentes)this.obterTabela().getModel();
      ItemFundosInvestimentosDependente dependente = new ItemFundosInvestimentosDependente((DeclaracaoIRPF)this.irpfRef.get());
      ((ColecaoFundosInvestimentosDependente)modelo.obterColecao()).recuperarLista().add(dependente);
      DeclarationSaver.exibirPainel(abrirDetalhe(dependente));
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
         // The selected view row is converted to a model index because sorting can reorder the
         // rows.
         int linhaModelo = ((TableRowSorter)this.obterTabela().getRowSorter()).convertRowIndexToModel(linhaSelecionada);
         ModeloColecao modelo = (ModeloColecao)this.obterTabela().getModel();
         ColecaoFundosInvestimentosDependente colecao = (ColecaoFundosInvestimentosDependente)modelo.obterColecao();
         DeclarationSaver.exibirPainel(abrirDetalhe((ItemFundosInvestimentosDependente)colecao.recuperarLista().get(linhaModelo)));
      } else {
         IconLoader.mostrarErro("ErroSelecioneItem");
      }
   }

   public final void excluir() {
      boolean comTotal = false;
      BaseTable tabela;
      if ((tabela = this.obterTabela()) instanceof TabelaComTotal) {
         comTotal = true;
      }

      // Accepts only a selected row that is not the total row; anything else shows the select-item
      // error.
      if (tabela.getSelectedRow() >= 0 && (!comTotal || tabela.getSelectedRow() < tabela.getRowCount() - 1)) {
         int linhaSelecionada = tabela.getSelectedRow();
         int linhaModelo = ((TableRowSorter)tabela.getRowSorter()).convertRowIndexToModel(linhaSelecionada);
         InformacaoTableModel modelo = (InformacaoTableModel)tabela.getModel();
         ColecaoFundosInvestimentosDependente colecao = (ColecaoFundosInvestimentosDependente)modelo.obterColecao();
         if (IconLoader.confirmar("ConfirmaExcluirItens1", new String[]{"rendimento"})) {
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
      // Drops the static panel so it is not reused with items from a closed declaration.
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
