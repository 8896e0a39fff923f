/*
 * Calls PainelNovaDeclaracao.selecionarEspolio for the owning panel each time the attached
 * component gains focus; focus loss is left to FocusAdapter's empty default.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class NovaDeclaracaoFocusListenerFive extends FocusAdapter {
    private PainelNovaDeclaracao painelNovaDeclaracao;
    
    
    NovaDeclaracaoFocusListenerFive(PainelNovaDeclaracao painel){
        this.painelNovaDeclaracao = painel;
    }
    

    @Override
    public final void focusGained(FocusEvent event) {
        PainelNovaDeclaracao.selecionarEspolio(this.painelNovaDeclaracao);
    }
}
