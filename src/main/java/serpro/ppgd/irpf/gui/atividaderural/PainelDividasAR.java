/*
 * Tabbed screen for debts tied to the rural activity, with Brazil and Exterior list tabs that each
 * receive this container. The window title is taken from the tab-name array at the selected index,
 * and a constructor overload enables a named tab after the default setup.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelComAbasAb;

public class PainelDividasAR extends PainelComAbasAb {

    private PainelAbaDividasBrasilLista abaBrasilLista;
    private PainelAbaDividasExteriorLista abaExteriorLista;

    /**
     * Creates new form PainelDividasAR
     */
    public PainelDividasAR() {
        super("/icones/png40px/AR_dividas.png");
        PlataformaPPGD.getPlataforma().setHelpID(this, "ARdividas");
    }

    public PainelDividasAR(String abaSelecionada) {
        this();
        setTabEnabled(abaSelecionada, true);
    }

    @Override
    protected void setupTabs() {
        abaBrasilLista = new PainelAbaDividasBrasilLista(this);
        abaExteriorLista = new PainelAbaDividasExteriorLista(this);

        this.getTabbedPane().addTab("Brasil", abaBrasilLista);
        this.getTabbedPane().addTab("Exterior", abaExteriorLista);
    }

    @Override
    protected void setupContent() {
        DeclarationSaver.atualizarTitulo(getTitulo());
    }

    @Override
    protected String[] createTabNames() {
        // One name per tab in addTab order; both are equal, so the title stays the same whichever
        // tab is selected.
        return new String[] { "Dívidas Vinculadas à Atividade Rural", "Dívidas Vinculadas à Atividade Rural" };
    }

    @Override
    public String getTitulo() {
        return getTabNames()[getTabbedPane().getSelectedIndex()];
    }

    @Override
    public String getHelpText() {
        return "ARdividas";
    }
}
