/*
 * Forwards every action event it receives, unchanged, to
 * PainelImprimirDarfECA.okButtonActionPerformed with its owning panel, so the attached control
 * runs that OK handling.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DarfPrintActionListener implements ActionListener {
    private PainelImprimirDarfECA painelDarfEca;
    
    
    DarfPrintActionListener(PainelImprimirDarfECA painel){
        this.painelDarfEca = painel;
    }
    

    @Override
    public final void actionPerformed(ActionEvent evento) {
        PainelImprimirDarfECA.okButtonActionPerformed(this.painelDarfEca, evento);
    }
}
