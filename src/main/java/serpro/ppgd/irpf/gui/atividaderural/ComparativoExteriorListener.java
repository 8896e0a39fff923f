/*
 * Does the same job as the Brazil listener for the foreign side of the rural activity. Switching
 * to complete empties the exterior result's losses to be offset. Switching to simplified hands the
 * declaration to DeclarationSaver.handleTypeChange with a null first argument.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.atividaderural.exterior.ARExterior;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.comparativo.ComparativoListener;

final class ComparativoExteriorListener implements ComparativoListener {

    private final ARExterior arExterior;
    private final DeclaracaoIRPF declaracao;

    ComparativoExteriorListener(PainelApuracaoResultado painel, ARExterior arExterior, DeclaracaoIRPF declaracao) {
        this.arExterior = arExterior;
        this.declaracao = declaracao;
    }

    @Override
    public void onAtualizarCompleta() {
        // Only the exterior computation's loss list is emptied; the Brazil one is left as it is.
        arExterior.getApuracaoResultado().getPrejuizoCompensar().clear();
    }

    @Override
    public void onAtualizarSimplificada() {
        DeclarationSaver.handleTypeChange(null, this.declaracao);
    }
}
