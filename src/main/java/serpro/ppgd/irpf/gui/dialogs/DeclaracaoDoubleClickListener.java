/*
 * Treats a double click on the declaration print panel's table as an OK press, calling the OK
 * handler with a null event; single clicks or an empty selection do nothing.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DeclaracaoDoubleClickListener extends MouseAdapter {
    private PainelImprimirDeclaracao painelDeclaracao;
    
    
    DeclaracaoDoubleClickListener(PainelImprimirDeclaracao painel){
        this.painelDeclaracao = painel;
    }
    

    @Override
    public final void mouseClicked(MouseEvent evento) {
        if (evento.getClickCount() == 2 && this.painelDeclaracao.declarationTable.getSelectedRowCount() > 0) {
            PainelImprimirDeclaracao.okButtonActionPerformed(this.painelDeclaracao, null);
        }
    }
}
