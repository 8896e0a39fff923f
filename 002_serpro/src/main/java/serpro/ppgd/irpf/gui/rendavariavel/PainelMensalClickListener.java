package serpro.ppgd.irpf.gui.rendavariavel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PainelMensalClickListener extends MouseAdapter {
    private PainelRendaVariavelMensal painel;
    
    PainelMensalClickListener(PainelRendaVariavelMensal painel) {
        this.painel = painel;
    }
    
    @Override
    public final void mouseClicked(MouseEvent event) {
        // Every click, from any button, goes unchanged to the panel's access$500; nothing is
        // filtered here.
        PainelRendaVariavelMensal.access$500(this.painel, event);
    }
}
