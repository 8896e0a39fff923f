/*
 * Focus listener for a TabelaPadrao text cell editor. On focus gain it records the edited cell,
 * seeds the editor with any pendingKeyChar left by TableEditKeyHandler and schedules
 * TextSelectionRunnable. On focus loss it stops editing and validates the recorded cell.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

final class CellEditorFocusHandler extends FocusAdapter {

    boolean pendingCharReplace;
    final TabelaPadrao table;
    private int editingRow;
    private int editingColumn;

    CellEditorFocusHandler(TabelaPadrao table) {
        pendingCharReplace = false;
        editingRow = -1;
        editingColumn = -1;
        this.table = table;
    }

    public final void focusGained(FocusEvent focusEvent) {
        editingRow = table.getEditingRow();
        editingColumn = table.getEditingColumn();
        // A space marks "no pending key"; once used, it is reset and pendingCharReplace tells
        // TextSelectionRunnable to put the caret after the character.
        if(table.pendingKeyChar != ' ') {
            ((JTextField)table.getTextCellEditor().getComponent()).setText(
            		String.valueOf(table.pendingKeyChar));
            table.pendingKeyChar = ' ';
            pendingCharReplace = true;
        }
        String text = ((JTextField)table.getTextCellEditor().getComponent()).getText();
        text = text.trim();
        SwingUtilities.invokeLater(new TextSelectionRunnable(this, text));
    }

    public final void focusLost(FocusEvent focusEvent) {
        // The column stays -1 until focus is first gained, so no validation runs before then.
        if(editingColumn >= 0) {
            table.getTextCellEditor().stopCellEditing();
            table.validarValor(editingColumn, editingRow);
        }
    }
}
