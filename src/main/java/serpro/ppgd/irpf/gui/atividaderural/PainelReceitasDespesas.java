/*
 * Tabbed screen for rural-activity income and expenses, with a Brazil tab and an Exterior list
 * tab. Each setupContent call sets the window title and refreshes the selected tab's table, if
 * that tab has one. It also points both DeclarationSaver and the platform at the help key for the
 * tab in view. The tab panels are exposed through getters so that other code can reach them.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.InformacaoTableModel;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

public class PainelReceitasDespesas extends PainelComAbasAb {

    private PainelAbaReceitasDespesasBrasil abaBrasil;
    private PainelAbaReceitasDespesasExteriorLista abaExterior;

    /**
     * Creates new form PainelReceitasDespesas
     */
    public PainelReceitasDespesas() {
        super("/icones/png40px/AR_receitas_despesas.png");
        PlataformaPPGD.getPlataforma().setHelpID(this, "ARReceitas");
    }

    public PainelReceitasDespesas(String abaSelecionada) {
        this();
        setTabEnabled(abaSelecionada, true);
    }

    @Override
    protected void setupTabs() {
        abaBrasil = new PainelAbaReceitasDespesasBrasil(this);
        abaExterior = new PainelAbaReceitasDespesasExteriorLista(this);

        this.getTabbedPane().addTab("Brasil", abaBrasil);
        this.getTabbedPane().addTab("Exterior", abaExterior);
    }

    @Override
    protected void setupContent() {

        DeclarationSaver.atualizarTitulo(getTitulo());

        // The selected tab is cast to PainelDemonstrativoAb, so every tab added in setupTabs must
        // extend it; firing a data change makes its table show values changed elsewhere.
        PainelDemonstrativoAb painelDemoAb = (PainelDemonstrativoAb) getTabbedPane().getSelectedComponent();
        if (painelDemoAb.getOptions() != null) {
            InformacaoTableModel modeloTabela = (InformacaoTableModel) painelDemoAb.getOptions().getModel();
            modeloTabela.fireTableDataChanged();
        }

        String comando;
        // Index 0 is the Brazil tab; any other index picks the exterior help key.
        if (getTabbedPane().getSelectedIndex() == 0) {
            comando = "ARReceitas";
        }
        else {
            comando = "ARReceitasExt";
        }

        DeclarationSaver.setHelpID(comando);

        // Mudando o HelpID de acordo com a aba selecionada
        if (this.getTabbedPane().getSelectedIndex() == 0) {
            PlataformaPPGD.getPlataforma().setHelpID(this, "ARReceitas");
        }
        else {
            PlataformaPPGD.getPlataforma().setHelpID(this, "ARReceitasExt");
        }
    }

    @Override
    protected String[] createTabNames() {
        return new String[] { "Receitas e Despesas", "Receitas e Despesas" };
    }

    @Override
    public String getTitulo() {
        return getTabNames()[getTabbedPane().getSelectedIndex()];
    }

    /**
     * These return null until setupTabs has created the tab panels.
     */
    public PainelAbaReceitasDespesasBrasil getAbaBrasil() {
        return abaBrasil;
    }

    public PainelAbaReceitasDespesasExteriorLista getAbaExterior() {
        return abaExterior;
    }

    @Override
    public String getHelpText() {
        // Always returns the Brazil key, while setupContent switches the help ID by tab.
        return "ARReceitas";
    }
}
