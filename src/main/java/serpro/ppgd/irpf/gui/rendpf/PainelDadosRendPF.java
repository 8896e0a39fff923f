/*
 * Hosts two tabs, holder and dependents, for taxable income received from individuals and from
 * abroad. It keeps the title, help text and help ID in step with the selected tab. Index 0 is
 * always the holder tab and any other index is the dependents tab. The insertion order in
 * setupTabs, the name order in createTabNames and the index checks in setupContent and
 * atualizarAjuda all rely on this.
 */
package serpro.ppgd.irpf.gui.rendpf;

import javax.swing.JComponent;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelComAbasAb;

public class PainelDadosRendPF extends PainelComAbasAb {
  private PainelAbaRendPFTitular abaTitular;
  private PainelAbaRendPFDependentesLista abaDependentes;

  public PainelDadosRendPF() {
    super("/icones/png40px/DE_rend_pf.png");
    atualizarAjuda();
    getTabbedPane().setName("tabRendPF");
  }

  public PainelDadosRendPF(String aba)
  {
    this();
    // Runs the full default setup first, then asks the superclass to enable the tab named by aba.
    setTabEnabled(aba, true);
  }

  @Override
  protected final void setupTabs() {
    this.abaTitular = new PainelAbaRendPFTitular(this);
    this.abaDependentes = new PainelAbaRendPFDependentesLista(this);

    // Insertion order fixes the indexes, Titular at 0 and Dependentes at 1, matching the order of
    // the names returned by createTabNames.
    getTabbedPane().addTab("Titular", this.abaTitular);
    getTabbedPane().addTab("Dependentes", this.abaDependentes);
  }

  @Override
  protected final void setupContent()
  {
    DeclarationSaver.atualizarTitulo(getTitulo());
    String str;
    // Index 0 gets the longer text, which also points to the Dependentes and Pagamentos Efetuados
    // sheets; every other index gets the dependents text.
    if (getTabbedPane().getSelectedIndex() == 0) {
      str = "<html><p>Devem ser relacionados nesta ficha todos os rendimentos recebidos de pessoa física e do exterior, mesmo aqueles com valores menores do que o limite mensal de isenção.</p><p>Para que o dependente seja considerado como dedução dos rendimentos na declaração, deve ser relacionado na ficha \"Dependentes\". </p><p>Para que o valor da pensão alimentícia seja considerado como dedução dos rendimentos na declaração, o respectivo valor e os seus beneficiários deverão ser relacionados na ficha \"Pagamentos Efetuados\".</p></html>";
    }
    else
    {
      str = "<html><p>Devem ser relacionados nesta ficha todos os rendimentos recebidos de pessoa física e do exterior de todos os dependentes, mesmo aqueles com valores menores do que o limite mensal de isenção.</p></html>";
    }

    DeclarationSaver.definirAjuda(str);

    String helpId = getTabbedPane().getSelectedIndex() == 0 ? "RendPFTitular" : "RendPFDependentes" ;

    DeclarationSaver.setHelpID(helpId);
    // Also re-registers the help ID with PlataformaPPGD, so both DeclarationSaver and the platform
    // follow the current tab.
    atualizarAjuda();
  }

  @Override
  protected final String[] createTabNames() {
	  // The accented letters come from unicode escapes, which produce "Tributáveis" and "Física"
	  // whatever encoding the source file uses.
	  String tituloTitular = "Rendimentos Tribut"+'\u00e1'+"veis Recebidos de Pessoa F"+'\u00ed'+"sica e do Exterior pelo Titular";
	  String tituloDependentes = "Rendimentos Tribut"+'\u00e1'+"veis Recebidos de Pessoa F"+'\u00ed'+"sica e do Exterior pelos Dependentes";
	  return new String[] { tituloTitular, tituloDependentes };
  }

  @Override
  public final String getTitulo()
  {
    // Picks the title by the selected index; for example, with Dependentes selected (index 1) this
    // returns the title ending in "pelos Dependentes".
    return getTabNames()[getTabbedPane().getSelectedIndex()];
  }

  public final String getTextoInformativo() {
    // Returns the same text as the holder-tab help in setupContent, whichever tab is selected.
    return "<html><p>Devem ser relacionados nesta ficha todos os rendimentos recebidos de pessoa física e do exterior, mesmo aqueles com valores menores do que o limite mensal de isenção.</p><p>Para que o dependente seja considerado como dedução dos rendimentos na declaração, deve ser relacionado na ficha \"Dependentes\". </p><p>Para que o valor da pensão alimentícia seja considerado como dedução dos rendimentos na declaração, o respectivo valor e os seus beneficiários deverão ser relacionados na ficha \"Pagamentos Efetuados\".</p></html>";
  }

  private void atualizarAjuda()
  {
    if (getTabbedPane().getSelectedIndex() == 0)
      PlataformaPPGD.getPlataforma().setHelpID(this, "RendPFTitular");
    else
      PlataformaPPGD.getPlataforma().setHelpID(this, "RendPFDependentes");
  }

  public final boolean isHabilitado() {
    return true;
  }

  @Override
  public final JComponent getComponent() {
    return getTabbedPane();
  }

  @Override
  public final String getHelpText()
  {
    // Always returns the holder help ID, whatever tab is selected, unlike atualizarAjuda.
    return "RendPFTitular";
  }
}
