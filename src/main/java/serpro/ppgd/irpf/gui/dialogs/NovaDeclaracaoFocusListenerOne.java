package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * When focus arrives, the panel selects the first card (annual adjustment).
 */
final class NovaDeclaracaoFocusListenerOne extends FocusAdapter {
    private PainelNovaDeclaracao painelNovaDeclaracao;
    
    
    NovaDeclaracaoFocusListenerOne(PainelNovaDeclaracao painel){
        this.painelNovaDeclaracao = painel;
    }
    

    @Override
    public final void focusGained(FocusEvent event) {
        PainelNovaDeclaracao.selecionarAjuste(this.painelNovaDeclaracao);
    }
}
