/*
 * Two-tab panel. The first tab is either PainelAbaParcelamento or PainelAbaParcelamentoEspolio,
 * chosen by whether the open declaration is an ajuste, and the second is
 * PainelAbaInformacoesBancarias. Each tab shows the title it reports through getTitulo.
 * atualizarAbas does nothing, so tab content is only set up in adicionarAbas.
 */
package serpro.ppgd.irpf.gui.resumo;

import java.awt.Color;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.PainelAbaAb;
import serpro.ppgd.irpf.gui.PainelComAbasAb;

public class SubPainelParcelamentoInfoBancarias extends PainelComAbasAb {
    private PainelAbaAb abaParcelamento;
    private PainelAbaAb abaInformacoesBancarias;

    public SubPainelParcelamentoInfoBancarias() {
        this.setBackground(Color.WHITE);
    }

    // Declaracao de ajuste usa o parcelamento comum; as demais, o de espolio
    @Override
    protected final void adicionarAbas() {
        if (IRPFFacade.getInstancia().getIdDeclaracaoAberto().isAjuste()) {
            this.abaParcelamento = new PainelAbaParcelamento(this);
        } else {
            this.abaParcelamento = new PainelAbaParcelamentoEspolio(this);
        }

        this.abaInformacoesBancarias = new PainelAbaInformacoesBancarias(this);
        // Insertion order fixes the tab order: the parcelamento tab is at index 0 and the banking
        // tab at index 1.
        this.getPainelAbas().addTab(this.abaParcelamento.getTitulo(), this.abaParcelamento);
        this.getPainelAbas().addTab(this.abaInformacoesBancarias.getTitulo(), this.abaInformacoesBancarias);
    }

    @Override
    protected final void atualizarAbas()
    {}

    @Override
    protected final String[] getNomesSubPaineis() {
        // Returns a one-element array whose only entry is empty.
        String[] nomesSubPaineis = {""};
        return nomesSubPaineis;
    }
}
