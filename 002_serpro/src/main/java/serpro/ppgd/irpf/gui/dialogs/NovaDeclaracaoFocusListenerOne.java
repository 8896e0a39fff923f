package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * When focus arrives, the panel moves focus handling to the first group.
 */
final class NovaDeclaracaoFocusListenerOne extends FocusAdapter {
    private PainelNovaDeclaracao painelNovaDeclaracao;
    
    
    NovaDeclaracaoFocusListenerOne(PainelNovaDeclaracao painel){
        this.painelNovaDeclaracao = painel;
    }
    

    @Override
    public final void focusGained(FocusEvent event) {
        this.painelNovaDeclaracao.focoPrimeiroGrupo();
    }
}
