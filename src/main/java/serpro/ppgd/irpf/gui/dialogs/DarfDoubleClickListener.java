/*
 * Makes a double click on the ECA DARF panel's declaration table act like pressing OK, calling the
 * panel's OK handler with a null event.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DarfDoubleClickListener extends MouseAdapter {
    private PainelImprimirDarfECA painelDarfEca;
    
    
    DarfDoubleClickListener(PainelImprimirDarfECA painel){
        this.painelDarfEca = painel;
    }

    @Override
    public final void mouseClicked(MouseEvent evento) {
        // Single clicks, and double clicks with nothing selected, are ignored.
        if (evento.getClickCount() == 2 && this.painelDarfEca.declarationTable.getSelectedRowCount() > 0) {
            PainelImprimirDarfECA.okButtonActionPerformed(this.painelDarfEca, null);
        }
    }
}
