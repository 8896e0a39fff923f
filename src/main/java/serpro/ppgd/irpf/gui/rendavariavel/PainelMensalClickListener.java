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
        // Every click, from any button, goes unchanged to the panel's cliqueImpostoRetidoLei11033; nothing is
        // filtered here.
        this.painel.cliqueImpostoRetidoLei11033(event);
    }
}
