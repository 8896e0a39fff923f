/*
 * Groups real-estate fund operations into two tabs: the holder's results and the dependents' list.
 * setupTabs reads the current declaration from DeclarationSaver and passes it to the dependents
 * tab. setupContent updates the window title from the selected tab and sets the help id. Both tabs
 * map to the same "FII" help id.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import java.lang.ref.WeakReference;

import javax.swing.JComponent;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelComAbasAb;

public class PainelDadosRendaVariavelFundosInvest extends PainelComAbasAb {
   private PainelAbaRendaVariavelFundosInvestTitular abaTitular;
   private PainelAbaRendaVariavelFundosInvestDependentesLista abaDependentes;
   /**
    * A weak hold on the declaration read in setupTabs. The dependents tab receives the value taken
    * from it at that moment.
    */
   private WeakReference irpfRef;

   public PainelDadosRendaVariavelFundosInvest() {
      super("/icones/png40px/RV_invimob.png");
      // Sets the help id from the tab pane's selected index, which must already be available when
      // this constructor runs.
      this.atualizarAjuda();
      this.getTabbedPane().setName("tabRendaVariavelFundosInvest");
   }

   protected final void setupTabs() {
      DeclaracaoIRPF irpf = DeclarationSaver.getDeclaracao();
      this.irpfRef = new WeakReference(irpf);
      this.abaTitular = new PainelAbaRendaVariavelFundosInvestTitular(this);
      // The declaration is read back through the weak reference right after it is stored, while
      // the local variable still keeps it reachable.
      this.abaDependentes = new PainelAbaRendaVariavelFundosInvestDependentesLista(this, (DeclaracaoIRPF)this.irpfRef.get());
      this.getTabbedPane().addTab("Titular", this.abaTitular);
      this.getTabbedPane().addTab("Dependentes", this.abaDependentes);
   }

   protected final void setupContent() {
      DeclarationSaver.atualizarTitulo(this.getTitulo());
      int abaSelecionada = this.getTabbedPane().getSelectedIndex();
      // Both branches give "FII", so the selected index does not change the help id.
      DeclarationSaver.setHelpID(abaSelecionada == 0 ? "FII" : "FII");
      this.atualizarAjuda();
   }

   protected final String[] createTabNames() {
      return new String[]{"Renda Variável - Operações de Fundos de Investimento Imobiliário - Titular", "Renda Variável - Operações de Fundos de Investimento Imobiliário - Dependentes"};
   }

   public final String getTitulo() {
      // The title follows the selected tab: index 0 gives the holder's title and index 1 gives the
      // dependents' title.
      return this.getTabNames()[this.getTabbedPane().getSelectedIndex()];
   }

   private void atualizarAjuda() {
      if (this.getTabbedPane().getSelectedIndex() == 0) {
         PlataformaPPGD.getPlataforma().setHelpID(this, "FII");
      } else {
         PlataformaPPGD.getPlataforma().setHelpID(this, "FII");
      }

   }

   public final JComponent getComponent() {
      return this.getTabbedPane();
   }

   public final String getHelpText() {
      return "FII";
   }
}
