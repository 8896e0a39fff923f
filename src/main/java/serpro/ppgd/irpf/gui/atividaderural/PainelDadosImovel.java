/*
 * Tabbed screen for the data of the explored rural property, with a Brazil tab and an Exterior tab
 * that are list panels given this container. PainelComAbasAb drives it through setupTabs,
 * createTabNames and setupContent. The title comes from the tab-name array at the selected tab
 * index, so the array needs one entry per tab. The screen also provides an HTML message that lists
 * when this statement has to be filled in.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.PainelComAbasAb;
import serpro.ppgd.negocio.ConstantesGlobais;

public class PainelDadosImovel extends PainelComAbasAb {

    private PainelAbaDadosImovelBrasilLista abaBrasilLista;
    private PainelAbaDadosImovelExteriorLista abaExteriorLista;

    /**
     * Creates new form PainelDadosImovel
     */
    public PainelDadosImovel() {
        super("/icones/png40px/AR_dados_imovel.png");
        PlataformaPPGD.getPlataforma().setHelpID(this, "ARImovel");
    }

    public PainelDadosImovel(String abaSelecionada) {
        this();
        // Runs the default construction first, then enables the tab with the given name.
        setTabEnabled(abaSelecionada, true);
    }

    @Override
    protected void setupTabs() {
        // Each tab panel receives this container as its parent reference.
        abaBrasilLista = new PainelAbaDadosImovelBrasilLista(this);
        abaExteriorLista = new PainelAbaDadosImovelExteriorLista(this);

        this.getTabbedPane().addTab("Brasil", abaBrasilLista);
        this.getTabbedPane().addTab("Exterior", abaExteriorLista);
    }

    @Override
    protected void setupContent() {
        // Pushes the selected tab's name as the window title each time the content is set up.
        DeclarationSaver.atualizarTitulo(getTitulo());
    }

    @Override
    protected String[] createTabNames() {
        // The entries follow the addTab order, and both are the same, so switching tabs leaves the
        // title unchanged.
        return new String[] { "Dados do Imóvel Explorado", "Dados do Imóvel Explorado" };
    }

    @Override
    public String getTitulo() {
        return getTabNames()[getTabbedPane().getSelectedIndex()];
    }

    @Override
    public String getHelpText() {
        return "ARImovel";
    }

    @Override
    public boolean possuiMensagem() {
        return true;
    }

    @Override
    public String getMensagem() {
        // The previous-exercise year is inserted from ConstantesGlobais.EXERCICIO_ANTERIOR in all
        // three places, while the revenue threshold is fixed text.
        return new StringBuilder()
                .append("<html>")
                .append("Preencha este demonstrativo caso se enquadre em qualquer das condições a seguir:<br>")
                .append("<br>")
                .append("a) apurou resultado positivo da atividade rural, em qualquer valor, e está obrigado a apresentar a Declaração de Ajuste Anual;<br>")
                .append("b) o valor de sua participação nas receitas brutas das unidades rurais exploradas individualmente, em parceria ou em condomínio, em ")
                .append(ConstantesGlobais.EXERCICIO_ANTERIOR).append(", foi superior a R$ 122.783,25")
                .append(", e teve exclusivamente receitas de atividade rural;<br>")
                .append("c) deseja compensar no ano-calendário de ").append(ConstantesGlobais.EXERCICIO_ANTERIOR).append(" ou posteriores prejuízos de anos-calendário anteriores e/ou do próprio\n")
                .append("    ano-calendário de ").append(ConstantesGlobais.EXERCICIO_ANTERIOR).append(".").append("</html>").toString();
    }
}
