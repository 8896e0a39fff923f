/*
 * Reacts to the comparison screen's switch between the complete and the simplified declaration for
 * the Brazil side of the rural activity. Choosing complete empties the Brazil result's list of
 * losses to be offset. Choosing simplified passes the declaration to
 * DeclarationSaver.handleTypeChange with a null first argument.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.atividaderural.brasil.ARBrasil;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.comparativo.ComparativoListener;

final class ComparativoBrasilListener implements ComparativoListener {

    private final ARBrasil arBrasil;
    private final DeclaracaoIRPF declaracao;

    ComparativoBrasilListener(PainelApuracaoResultado painel, ARBrasil arBrasil, DeclaracaoIRPF declaracao) {
        this.arBrasil = arBrasil;
        this.declaracao = declaracao;
    }

    @Override
    public void onAtualizarCompleta() {
        // The list is cleared in place, so every holder of this same collection sees it empty.
        arBrasil.getApuracaoResultado().getPrejuizoCompensar().clear();
    }

    @Override
    public void onAtualizarSimplificada() {
        DeclarationSaver.handleTypeChange(null, this.declaracao);
    }
}
