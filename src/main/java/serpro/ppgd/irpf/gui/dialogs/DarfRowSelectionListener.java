/*
 * Enables the ECA DARF panel's OK button whenever its declaration table has at least one selected
 * row and disables it when none is, matching the double-click guard.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class DarfRowSelectionListener implements ListSelectionListener {
    private PainelImprimirDarfECA painelDarfEca;
    
    
    DarfRowSelectionListener(PainelImprimirDarfECA painel){
        this.painelDarfEca = painel;
    }
    

    @Override
    public final void valueChanged(ListSelectionEvent evento) {
        if (this.painelDarfEca.declarationTable.getSelectedRowCount() > 0) {
            this.painelDarfEca.okButton.setEnabled(true);
        } else {
            this.painelDarfEca.okButton.setEnabled(false);
        }
    }
}
