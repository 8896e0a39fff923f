package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.BaseTableModel;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;

/**
 * Tabbed panel for revenues and expenses. It switches its screen identifier and help ID according
 * to the active tab.
 */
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
        selecionarAba(abaSelecionada, true);
    }

    @Override
    protected void adicionarAbas() {
        abaBrasil = new PainelAbaReceitasDespesasBrasil(this);
        abaExterior = new PainelAbaReceitasDespesasExteriorLista(this);

        this.getAbas().addTab("Brasil", abaBrasil);
        this.getAbas().addTab("Exterior", abaExterior);
    }

    @Override
    protected void aoMudarAba() {

        DeclarationSaver.atualizarTitulo(getTitulo());

        // Assumes every tab is a PainelDemonstrativoAb. Any other kind of component would throw a
        // ClassCastException here.
        PainelDemonstrativoAb painelDemoAb = (PainelDemonstrativoAb) getAbas().getSelectedComponent();
        if (painelDemoAb.getTabela() != null) {
            BaseTableModel modeloTabela = (BaseTableModel) painelDemoAb.getTabela().getModel();
            // Refreshes the newly shown tab's table, so that data changed on the other tab is
            // displayed.
            modeloTabela.fireTableDataChanged();
        }

        String comando;
        if (getAbas().getSelectedIndex() == 0) {
            // Index 0 is Brasil and any other index is Exterior. This depends on the order used in
            // adicionarAbas.
            comando = "ARReceitas";
        }
        else {
            comando = "ARReceitasExt";
        }

        DeclarationSaver.atualizarIdentificadorTela(comando);

        // Mudando o HelpID de acordo com a aba selecionada
        if (this.getAbas().getSelectedIndex() == 0) {
            PlataformaPPGD.getPlataforma().setHelpID(this, "ARReceitas");
        }
        else {
            PlataformaPPGD.getPlataforma().setHelpID(this, "ARReceitasExt");
        }
    }

    @Override
    protected String[] getTitulosAbas() {
        return new String[] { "Receitas e Despesas", "Receitas e Despesas" };
    }

    @Override
    public String getTitulo() {
        return getTitulos()[getAbas().getSelectedIndex()];
    }

    public PainelAbaReceitasDespesasBrasil getAbaBrasil() {
        return abaBrasil;
    }

    public PainelAbaReceitasDespesasExteriorLista getAbaExterior() {
        return abaExterior;
    }

    @Override
    public String getHelpID() {
        // Always returns the Brasil ID, even though aoMudarAba sets the platform help ID for each
        // tab.
        return "ARReceitas";
    }
}
