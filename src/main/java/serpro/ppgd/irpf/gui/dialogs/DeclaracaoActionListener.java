/*
 * Passes every action event, unchanged, to PainelImprimirDeclaracao.okButtonActionPerformed with
 * its owning panel, so the attached control triggers the declaration print panel's OK handling.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DeclaracaoActionListener implements ActionListener {
    private PainelImprimirDeclaracao painelDeclaracao;
    
    
    DeclaracaoActionListener(PainelImprimirDeclaracao painel){
        this.painelDeclaracao = painel;
    }
    

    @Override
    public final void actionPerformed(ActionEvent evento) {
        PainelImprimirDeclaracao.okButtonActionPerformed(this.painelDeclaracao, evento);
    }
}
