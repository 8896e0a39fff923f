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
        // Every click, from any button, goes unchanged to the panel's access$600; nothing is
        // filtered here.
        PainelRendaVariavelMensal.access$600(this.painel, event);
    }
}
