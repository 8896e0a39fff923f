/*
 * Routes every action event to the owning PainelVerificarPendenciasAcessivel's
 * botaoActionPerformed, so the button handling stays in the panel and this class only wires the
 * event.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PendenciasActionListener implements ActionListener {
    private PainelVerificarPendenciasAcessivel painelPendencias;
    
    
    PendenciasActionListener(PainelVerificarPendenciasAcessivel newPendencia){
        this.painelPendencias = newPendencia;
    }
    

    @Override
    public final void actionPerformed(ActionEvent e) {
        this.painelPendencias.botaoActionPerformed(e);
    }
}
