/*
 * Ties the declaration print panel's OK button to its table selection: each selection change
 * enables the button when one or more rows are selected and disables it otherwise, so OK is off
 * while nothing is selected.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class DeclaracaoRowSelectionListener implements ListSelectionListener {
    private PainelImprimirDeclaracao painelDeclaracao;
    
    
    DeclaracaoRowSelectionListener(PainelImprimirDeclaracao painel){
        this.painelDeclaracao = painel;
    }
    

    @Override
    public final void valueChanged(ListSelectionEvent evento) {
        if (this.painelDeclaracao.declarationTable.getSelectedRowCount() > 0) {
            this.painelDeclaracao.okButton.setEnabled(true);
        } else {
            this.painelDeclaracao.okButton.setEnabled(false);
        }
    }
}
