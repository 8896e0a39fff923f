/*
 * Shows variable-income common and day-trade operations as twelve monthly panels on tabs placed
 * down the left side. One instance is shared through a static field. obterInstancia creates it on
 * the first call, and every call, including the first, then loads the given dependent into all
 * twelve months. The month fields are filled in setupTabs, and carregarDependente reads them, so
 * they must exist before any dependent is loaded. Closing a declaration clears the shared instance
 * through the observer callback, so the next request builds a fresh panel.
 */
package serpro.ppgd.irpf.gui.rendavariavel;

import classes.ObservadorDeclaracao;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.AbaPainel;
import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.rendavariavel.ItemRendaVariavelDependente;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelDadosRendaVariavel extends PainelComAbasAb implements ObservadorDeclaracao, AbaPainel {
   /**
    * The single shared panel. It stays null until obterInstancia first runs and is cleared when a
    * declaration closes.
    */
   private static PainelDadosRendaVariavel instancia;
   private PainelRendaVariavelMensal mesJaneiro;
   private PainelRendaVariavelMensal mesFevereiro;
   private PainelRendaVariavelMensal mesMarco;
   private PainelRendaVariavelMensal mesAbril;
   private PainelRendaVariavelMensal mesMaio;
   private PainelRendaVariavelMensal mesJunho;
   private PainelRendaVariavelMensal mesJulho;
   private PainelRendaVariavelMensal mesAgosto;
   private PainelRendaVariavelMensal mesSetembro;
   private PainelRendaVariavelMensal mesOutubro;
   private PainelRendaVariavelMensal mesNovembro;
   private PainelRendaVariavelMensal mesDezembro;

   public PainelDadosRendaVariavel(ContainerTab container) {
      // The superclass receives the icon path shown for this panel.
      super("/icones/png40px/RV_daytrade.png");
      PlataformaPPGD.getPlataforma().setHelpID(this, "RendaVariavel");
      // Tab placement 2 is JTabbedPane.LEFT, which stacks the month tabs vertically.
      this.getTabbedPane().setTabPlacement(2);
      // Registration is what delivers aoFecharDeclaracao, the only callback here that does
      // anything.
      DeclarationSaver.registrarObservador(this);
   }

   /**
    * Returns the shared panel, creating it only when none exists, and points every month at the
    * given dependent on each call.
    */
   public static PainelDadosRendaVariavel obterInstancia(ContainerTab container, ItemRendaVariavelDependente dependente) {
      if (instancia == null) {
         if (instancia == null) {
            instancia = new PainelDadosRendaVariavel(container);
         }
      }

      // This runs on every call, so reusing the instance still switches it to the requested
      // dependent.
      instancia.carregarDependente(dependente);
      return instancia;
   }

   protected final void setupTabs() {
      // Each month panel keeps a reference to this parent and receives a three-letter month code.
      // The tab label comes from that panel's getText.
      this.mesJaneiro = new PainelRendaVariavelMensal(this, "JAN");
      this.mesFevereiro = new PainelRendaVariavelMensal(this, "FEV");
      this.mesMarco = new PainelRendaVariavelMensal(this, "MAR");
      this.mesAbril = new PainelRendaVariavelMensal(this, "ABR");
      this.mesMaio = new PainelRendaVariavelMensal(this, "MAI");
      this.mesJunho = new PainelRendaVariavelMensal(this, "JUN");
      this.mesJulho = new PainelRendaVariavelMensal(this, "JUL");
      this.mesAgosto = new PainelRendaVariavelMensal(this, "AGO");
      this.mesSetembro = new PainelRendaVariavelMensal(this, "SET");
      this.mesOutubro = new PainelRendaVariavelMensal(this, "OUT");
      this.mesNovembro = new PainelRendaVariavelMensal(this, "NOV");
      this.mesDezembro = new PainelRendaVariavelMensal(this, "DEZ");
      this.getTabbedPane().addTab(this.mesJaneiro.getText(), this.mesJaneiro);
      this.getTabbedPane().addTab(this.mesFevereiro.getText(), this.mesFevereiro);
      this.getTabbedPane().addTab(this.mesMarco.getText(), this.mesMarco);
      this.getTabbedPane().addTab(this.mesAbril.getText(), this.mesAbril);
      this.getTabbedPane().addTab(this.mesMaio.getText(), this.mesMaio);
      this.getTabbedPane().addTab(this.mesJunho.getText(), this.mesJunho);
      this.getTabbedPane().addTab(this.mesJulho.getText(), this.mesJulho);
      this.getTabbedPane().addTab(this.mesAgosto.getText(), this.mesAgosto);
      this.getTabbedPane().addTab(this.mesSetembro.getText(), this.mesSetembro);
      this.getTabbedPane().addTab(this.mesOutubro.getText(), this.mesOutubro);
      this.getTabbedPane().addTab(this.mesNovembro.getText(), this.mesNovembro);
      this.getTabbedPane().addTab(this.mesDezembro.getText(), this.mesDezembro);
   }

   protected final void setupContent() {
      // Index 0 is used because every tab name is identical, so any index would give the same
      // title.
      DeclarationSaver.atualizarTitulo(this.getTabNames()[0]);
   }

   protected final String[] createTabNames() {
      // One title for each of the twelve tabs, all the same text.
      String[] titulos = new String[12];

      for(int mes = 0; mes < 12; ++mes) {
         titulos[mes] = "Renda Variável - Operações Comuns/Day-Trade";
      }

      return titulos;
   }

   public final String getTitulo() {
      return this.getTabNames()[0];
   }

   public final String getMensagem() {
      // The HTML explanation inserts the previous fiscal year from ConstantesGlobais into the
      // text.
      return "<html>Este demonstrativo deve ser preenchido pelo contribuinte pessoa física, residente ou domiciliado no Brasil, que durante o ano-calendário de " + ConstantesGlobais.EXERCICIO_ANTERIOR + " efetuou no Brasil:<br><br>a) alienação de ações no mercado à vista em bolsa de valores;<br>" + "b) alienação de ouro, ativo financeiro, no mercado disponível ou à vista em bolsa de mercadorias, " + "    de futuro ou diretamente junto a instituições financeiras;<br>" + "c) operações nos mercados a termo, de opções e futuro, realizadas em bolsa de valores, " + "    de mercadorias e de futuros, com qualquer ativo.<br>" + "d) operações realizadas em mercados de liquidação futura, fora de bolsa, inclusive com opções flexíveis.</html>";
   }

   public final boolean possuiMensagem() {
      return true;
   }

   public final String getHelpText() {
      return "RendaVariavel";
   }

   public final String getText() {
      return "Titular";
   }

   /**
    * Passes the same dependent to all twelve months, so a new month added in setupTabs must also
    * be added here or it will keep the old data.
    */
   public final void carregarDependente(ItemRendaVariavelDependente dependente) {
      this.mesJaneiro.carregarDependente(dependente);
      this.mesFevereiro.carregarDependente(dependente);
      this.mesMarco.carregarDependente(dependente);
      this.mesAbril.carregarDependente(dependente);
      this.mesMaio.carregarDependente(dependente);
      this.mesJunho.carregarDependente(dependente);
      this.mesJulho.carregarDependente(dependente);
      this.mesAgosto.carregarDependente(dependente);
      this.mesSetembro.carregarDependente(dependente);
      this.mesOutubro.carregarDependente(dependente);
      this.mesNovembro.carregarDependente(dependente);
      this.mesDezembro.carregarDependente(dependente);
   }

   public final void aoNovaDeclaracao() {
   }

   public final boolean aoFecharDeclaracao() {
      // Clearing the static instance makes the next obterInstancia build a new panel for the next
      // declaration.
      instancia = null;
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
