package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * When focus arrives, the panel selects the second card (final estate).
 */
final class NovaDeclaracaoFocusListenerFour extends FocusAdapter {
    private PainelNovaDeclaracao painelNovaDeclaracao;
    
    
    NovaDeclaracaoFocusListenerFour(PainelNovaDeclaracao painel){
        this.painelNovaDeclaracao = painel;
    }
    

    @Override
    public final void focusGained(FocusEvent event) {
        PainelNovaDeclaracao.selecionarEspolio(this.painelNovaDeclaracao);
    }
}
