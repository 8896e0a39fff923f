/*
 * Forwards every action event it receives to PainelImprimirDarfECA.cancelButtonActionPerformed
 * with its owning panel, giving the attached control the panel's cancel behaviour.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DarfSecondaryActionListener implements ActionListener {
    private PainelImprimirDarfECA painelDarfEca;
    
    
    DarfSecondaryActionListener(PainelImprimirDarfECA painel){
        this.painelDarfEca = painel;
    }
    

    @Override
    public final void actionPerformed(ActionEvent evento) {
        PainelImprimirDarfECA.cancelButtonActionPerformed(this.painelDarfEca, evento);
    }
}
