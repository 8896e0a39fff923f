/*
 * Two-tab panel (Brasil, Exterior) for the rural-activity result computation. After the tabs are
 * built, setupContent updates the window title and runs a check. For a declaration whose type
 * reads "1", that check may open a PainelConfirmacaoMudancaTipoDeclaracao dialog when it finds a
 * negative taxable result or a loss to offset. reset runs the same check again.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import classes.IconLoader;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.atividaderural.brasil.ARBrasil;
import serpro.ppgd.irpf.atividaderural.exterior.ARExterior;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.comparativo.PainelConfirmacaoMudancaTipoDeclaracao;

public class PainelApuracaoResultado extends PainelComAbasAb {

  
  private PainelAbaApuracaoResultadoBrasil apuracaoBrasil;
  private PainelAbaApuracaoResultadoExterior apuracaoExterior;

  public PainelApuracaoResultado() {
    super("/icones/png40px/AR_ap_result.png");
    PlataformaPPGD.getPlataforma().setHelpID(this, "ARResultado");
  }

  @Override
  protected final void setupTabs() {
    apuracaoBrasil = new PainelAbaApuracaoResultadoBrasil(this);
    apuracaoExterior = new PainelAbaApuracaoResultadoExterior(this);

    getTabbedPane().addTab("Brasil", apuracaoBrasil);
    getTabbedPane().addTab("Exterior", apuracaoExterior);
  }

  @Override
  protected final void setupContent() {
    DeclarationSaver.atualizarTitulo(getTitulo());
    addTabChangeListener();
  }



  @Override
  protected final String[] createTabNames() {
    // Both tabs share one title, so getTitulo returns the same text whichever tab is selected.
    return new String[] { "Apuração do Resultado", "Apuração do Resultado" };
  }



  @Override
  public final String getTitulo() {
    // Indexes the names array by the selected tab, which is 0 or 1 with two tabs.
    return getTabNames()[getTabbedPane().getSelectedIndex()];
  }

  @Override
  public final String getHelpText() {
    return "ARResultado";
  }

  @Override
  public final void reset() {
    this.addTabChangeListener();
  }
  
  /**
   * Runs the check once each time it is called, reading the current declaration from
   * DeclarationSaver.
   */
  private void addTabChangeListener(){
    DeclaracaoIRPF declaracao = DeclarationSaver.getDeclaracao();
    ARBrasil brasil = declaracao.getAtividadeRural().getBrasil();
    ARExterior exterior = declaracao.getAtividadeRural().getExterior();
    
    if (declaracao.getIdentificadorDeclaracao().getTipoDeclaracao().asString().equals("1")){
      // Amounts are compared against the string "0,00", which uses a comma as the decimal mark.
      // The tab index only limits the negative-result test: a Brazil loss to offset or a
      // prior-year loss above zero opens the Brazil dialog on either tab.
      if ((getTabbedPane().getSelectedIndex() == 0 && brasil.getApuracaoResultado().getResultadoTributavel().comparacao("<", "0,00")) || brasil.getApuracaoResultado().getPrejuizoCompensar().comparacao(">", "0,00") || brasil.getApuracaoResultado().getPrejuizoExercicioAnterior().comparacao(">", "0,00")) {
        PainelConfirmacaoMudancaTipoDeclaracao p = new PainelConfirmacaoMudancaTipoDeclaracao(new ComparativoBrasilListener(this, brasil, declaracao));
        IconLoader.exibirDialogo(p, true, "Apuração do Resultado - Brasil", false);
      } else if ((declaracao.getIdentificadorDeclaracao().getTipoDeclaracao().asString().equals("1") && (getTabbedPane().getSelectedIndex() == 1 && exterior.getApuracaoResultado().getResultadoTributavel().comparacao("<", "0,00") || exterior.getApuracaoResultado().getPrejuizoCompensar().comparacao(">", "0,00") || exterior.getApuracaoResultado().getPrejuizoExercicioAnterior().comparacao(">", "0,00")))) {
        PainelConfirmacaoMudancaTipoDeclaracao p = new PainelConfirmacaoMudancaTipoDeclaracao(new ComparativoExteriorListener(this, exterior, declaracao));
        IconLoader.exibirDialogo(p, true, "Apuração do Resultado - Exterior", false);
      }
    }
  }
}
