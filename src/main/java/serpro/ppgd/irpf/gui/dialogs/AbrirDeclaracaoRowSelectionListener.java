/*
 * Keeps the open-declaration panel's OK button in step with its declaration table: enabled while
 * at least one row is selected, disabled once the selection is empty.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class AbrirDeclaracaoRowSelectionListener implements ListSelectionListener {
    private PainelListaDeclaracoesAb painelAbrirDeclaracao;
    
    
    AbrirDeclaracaoRowSelectionListener(PainelListaDeclaracoesAb painel){
        this.painelAbrirDeclaracao = painel;
    }
    

    @Override
    public final void valueChanged(ListSelectionEvent evento) {
        // Reads the table's live selection count rather than the event's index range.
        if (this.painelAbrirDeclaracao.declarationTable.getSelectedRowCount() > 0) {
            this.painelAbrirDeclaracao.okButton.setEnabled(true);
        } else {
            this.painelAbrirDeclaracao.okButton.setEnabled(false);
        }
    }
}
