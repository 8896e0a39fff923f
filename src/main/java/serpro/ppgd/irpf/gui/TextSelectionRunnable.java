/*
 * Run later on the event thread by CellEditorFocusHandler to set the cell editor's selection once
 * focus has arrived. It either places the caret just after a freshly typed character or selects
 * from 0 to the trimmed text length.
 */
package serpro.ppgd.irpf.gui;

import javax.swing.JTextField;

final class TextSelectionRunnable implements Runnable {

    private CellEditorFocusHandler owner;
    private final String text;

    TextSelectionRunnable(CellEditorFocusHandler cellEditorFocusHandler, String string) {
        owner = cellEditorFocusHandler;
        text = string;
    }

    public final void run() {
        int length = text.length();
        if(owner.pendingCharReplace) {
            ((JTextField)owner.table.getTextCellEditor().getComponent())
                .setSelectionStart(1);
            ((JTextField)owner.table.getTextCellEditor().getComponent()).setSelectionEnd(1);
            owner.pendingCharReplace = false;
        } else {
            ((JTextField)owner.table.getTextCellEditor().getComponent())
                .setSelectionStart(0);
            ((JTextField)owner.table.getTextCellEditor().getComponent()).setSelectionEnd(length);
        }
    }
}
