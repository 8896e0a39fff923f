/*
 * On an action, commits the cell being edited in a TabelaPadrao through its text cell editor, then
 * calls avancarCelula with that cell's row and column. Nothing happens when no edit is active.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CellEditingStopListener implements ActionListener {


    private TabelaPadrao table;

    CellEditingStopListener(TabelaPadrao table) {
        this.table = table;
    }

    public final void actionPerformed(ActionEvent actionEvent) {
        // Commits the current edit and goes on from its cell (avancarCelula).
        if(table.isEditing()) {
            int row = table.getEditingRow();
            int col = table.getEditingColumn();
            table.getTextCellEditor().stopCellEditing();
            table.avancarCelula(row, col);
        }
    }
}
