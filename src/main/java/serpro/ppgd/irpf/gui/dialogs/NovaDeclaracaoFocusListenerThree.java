/*
 * Calls PainelNovaDeclaracao.selecionarAjuste for the owning panel whenever the attached component
 * gains focus; focus loss is left to FocusAdapter's empty default.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class NovaDeclaracaoFocusListenerThree extends FocusAdapter {
    private PainelNovaDeclaracao painelNovaDeclaracao;
    
    
    NovaDeclaracaoFocusListenerThree(PainelNovaDeclaracao painel){
        this.painelNovaDeclaracao = painel;
    }
    

    @Override
    public final void focusGained(FocusEvent event) {
        PainelNovaDeclaracao.selecionarAjuste(this.painelNovaDeclaracao);
    }
}
