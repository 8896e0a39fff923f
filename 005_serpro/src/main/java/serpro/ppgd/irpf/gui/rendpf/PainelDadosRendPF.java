/*
 * Hosts the income-from-individuals data in two tabs, Titular at index 0 and Dependentes at index
 * 1. It keeps the title, help text and help topic shown through ComparativoUtil in step with the
 * selected tab. Each tab-dependent method reads getAbas().getSelectedIndex() and treats 0 as the
 * titular and any other index as the dependents. The addTab order in criarAbas must therefore stay
 * as it is. The String constructor lets other panels open this one directly on a named tab.
 */
package serpro.ppgd.irpf.gui.rendpf;

import javax.swing.JComponent;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.ComparativoUtil;
import serpro.ppgd.irpf.gui.PainelComAbasAb;

public class PainelDadosRendPF extends PainelComAbasAb {

    private PainelAbaRendPFTitular titularTab;
    private PainelAbaRendPFDependentesLista dependentesTab;

    public PainelDadosRendPF() {
        // The icon path goes to the superclass; once super returns, the help topic is set from
        // whichever tab is selected.
        super("/icones/png40px/DE_rend_pf.png");
        this.atualizarHelpId();
    }

    public PainelDadosRendPF(String titulo) {
        this();
        // Selects the tab whose title equals titulo, which must match a name passed to addTab,
        // such as "Dependentes".
        this.selecionarAba(titulo, true);
    }

    @Override
    protected final void criarAbas() {
        // Both tabs receive this panel as their print task.
        this.titularTab = new PainelAbaRendPFTitular(this);
        this.dependentesTab = new PainelAbaRendPFDependentesLista(this);
        this.getAbas().addTab("Titular", this.titularTab);
        this.getAbas().addTab("Dependentes", this.dependentesTab);
    }

    @Override
    protected final void atualizarAjuda() {
        ComparativoUtil.setTitulo(this.getTitulo());
        int indice = this.getAbas().getSelectedIndex();
        PainelDadosRendPF painel = this;
        String texto;
        // Index 0 gets the titular text, with its pointers to the Dependentes and Pagamentos e
        // Doações Efetuados sheets; any other index gets the shorter dependents text.
        if (indice == 0) {
            texto = "<html><p>Devem ser relacionados nesta ficha todos os rendimentos recebidos de pessoa física e do exterior, mesmo aqueles com valores menores do que o limite mensal de isenção.</p><p>Para que o dependente seja considerado como dedução dos rendimentos na declaração, deve ser relacionado na ficha \"Dependentes\". </p><p>Para que o valor da pensão alimentícia seja considerado como dedução dos rendimentos na declaração, o respectivo valor e os seus beneficiários deverão ser relacionados na ficha \"Pagamentos e Doações Efetuados\".</p></html>";
            String copia = texto;
        } else {
            texto = "<html><p>Devem ser relacionados nesta ficha todos os rendimentos recebidos de pessoa física e do exterior de todos os dependentes, mesmo aqueles com valores menores do que o limite mensal de isenção.</p></html>";
            String copia = texto;
        }
        ComparativoUtil.setTextoAjuda(texto);
        int indiceAba = this.getAbas().getSelectedIndex();
        PainelDadosRendPF painelAtual = this;
        String helpId;
        if (indiceAba == 0) {
            helpId = "RendPFTitular";
        } else {
            PainelAbaRendPFDependentesLista dependentes = painelAtual.dependentesTab;
            helpId = "RendPFDependentes";
        }
        // The topic goes both to ComparativoUtil and, through atualizarHelpId, to the platform's
        // registration for this panel.
        ComparativoUtil.setHelpId(helpId);
        this.atualizarHelpId();
    }

    @Override
    protected final String[] getTitulosAbas() {
        return new String[]{"Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelo Titular", "Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelos Dependentes"};
    }

    @Override
    public final String getTitulo() {
        // The title is picked by the selected tab's index, so with the Dependentes tab selected
        // the entry at index 1 is returned.
        return this.obterTitulosAbas()[this.getAbas().getSelectedIndex()];
    }

    @Override
    public final String getTextoAjuda() {
        // Always the titular text, whatever tab is selected; atualizarAjuda pushes the per-tab
        // text.
        String texto = "<html><p>Devem ser relacionados nesta ficha todos os rendimentos recebidos de pessoa física e do exterior, mesmo aqueles com valores menores do que o limite mensal de isenção.</p><p>Para que o dependente seja considerado como dedução dos rendimentos na declaração, deve ser relacionado na ficha \"Dependentes\". </p><p>Para que o valor da pensão alimentícia seja considerado como dedução dos rendimentos na declaração, o respectivo valor e os seus beneficiários deverão ser relacionados na ficha \"Pagamentos e Doações Efetuados\".</p></html>";
        return "<html><p>Devem ser relacionados nesta ficha todos os rendimentos recebidos de pessoa física e do exterior, mesmo aqueles com valores menores do que o limite mensal de isenção.</p><p>Para que o dependente seja considerado como dedução dos rendimentos na declaração, deve ser relacionado na ficha \"Dependentes\". </p><p>Para que o valor da pensão alimentícia seja considerado como dedução dos rendimentos na declaração, o respectivo valor e os seus beneficiários deverão ser relacionados na ficha \"Pagamentos e Doações Efetuados\".</p></html>";
    }

    private void atualizarHelpId() {
        if (this.getAbas().getSelectedIndex() == 0) {
            // The early return keeps the titular topic, and every other index falls through to the
            // dependents topic.
            PlataformaPPGD.getPlataforma().setHelpID(this, "RendPFTitular");
            return;
        }
        PlataformaPPGD plataforma = PlataformaPPGD.getPlataforma();
        PainelAbaRendPFDependentesLista dependentes = this.dependentesTab;
        plataforma.setHelpID(this, "RendPFDependentes");
    }

    @Override
    public final boolean isAbasVisiveis() {
        return true;
    }

    @Override
    public final JComponent getComponent() {
        return this.getAbas();
    }

    @Override
    public final String getHelpId() {
        // This is a constant that does not follow the selected tab, unlike atualizarHelpId.
        return "RendPFTitular";
    }
}
