package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PainelMensalSecondaryClickListener extends MouseAdapter {
    private PainelRendaVariavelMensal painel;
    
    PainelMensalSecondaryClickListener(PainelRendaVariavelMensal painel){
        this.painel = painel;
    }
    
    @Override
    public final void mouseClicked(MouseEvent event) {
        // Every click, from any button, goes unchanged to the panel's cliqueImpostoPago; nothing is
        // filtered here.
        this.painel.cliqueImpostoPago(event);
    }
}
