/*
 * Tabbed screen for herd movement, with Brazil and Exterior tabs that each receive this container.
 * Unlike the other rural-activity tab screens here, it has only the default constructor, so no tab
 * can be enabled by name at creation. Each setupContent call sets the window title from the
 * tab-name array at the selected index.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelComAbasAb;

public class PainelMovimentacaoRebanho extends PainelComAbasAb {

    private PainelAbaMovimentacaoRebanhoBrasil abaBrasil;
    private PainelAbaMovimentacaoRebanhoExterior abaExterior;

    /**
     * Creates new form PainelMovimentacaoRebanho
     */
    public PainelMovimentacaoRebanho() {
        super("/icones/png40px/AR_mov_rebanho.png");
        PlataformaPPGD.getPlataforma().setHelpID(this, "ARRebanho");
    }

    @Override
    protected void setupTabs() {
        abaBrasil = new PainelAbaMovimentacaoRebanhoBrasil(this);
        abaExterior = new PainelAbaMovimentacaoRebanhoExterior(this);
        getTabbedPane().addTab("Brasil", abaBrasil);
        getTabbedPane().addTab("Exterior", abaExterior);
    }

    @Override
    protected void setupContent() {
        DeclarationSaver.atualizarTitulo(getTitulo());
    }

    @Override
    protected String[] createTabNames() {
        // Both tabs share this name, and the array must have one entry per tab for getTitulo to
        // index it.
        return new String[] { "Movimentação do Rebanho", "Movimentação do Rebanho" };
    }

    @Override
    public String getTitulo() {
        return getTabNames()[getTabbedPane().getSelectedIndex()];
    }

    @Override
    public String getHelpText() {
        return "ARRebanho";
    }
}
