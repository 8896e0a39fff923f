/*
 * Key handler for a BaseTable that decides, per key, whether focus moves to a cell editor. F12
 * shows a CellLocationPopup naming the selected cell, and Enter either moves on or starts editing.
 * A plain character blanks the cell and is kept in pendingKeyChar, unless the cell's editor is a
 * JEditValor and the character is not a digit, '-' or ','. Rejected keys are swallowed with error
 * feedback.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.UIManager;

import serpro.ppgd.gui.xbeans.JEditValor;

final class TableKeyPressedHandler extends KeyAdapter {


    private BaseTable table;

    TableKeyPressedHandler(BaseTable table) {
        this.table = table;
    }

    public final void keyPressed(KeyEvent keyEvent) {
        table.setSurrendersFocusOnKeystroke(true);
        int i = table.getSelectedRow();
        int j = table.getSelectedColumn();
        // Column 0 never reacts to keys.
        if(j == 0)
            return;
        // F12. For row 2 with no row names this gives "Linha 3"; with column names it becomes
        // "Linha 3. Coluna " followed by the name.
        if(keyEvent.getKeyCode() == 123) {
            String s;
            if(table.rowNames != null)
                s = "".equals(table.rowNames[i]) ? String.valueOf(i + 1) : table.rowNames[i];
            else
                s = String.valueOf(i + 1);
            String s1 = "Linha " + s;
            if(table.columnNames != null)
                s1 = s1 + ". Coluna " + ("".equals(table.columnNames[j]) ? 
                		"" :  table.columnNames[j]);
            if(!"".equals(s1))
                new CellLocationPopup(table, s1);
        }
        if(keyEvent.getKeyCode() == 10) {
            table.setSurrendersFocusOnKeystroke(true);
            // An editable cell starts editing and falls through to the character checks below; a
            // read-only one only moves the selection.
            if(i != -1 && j != -1)
                if(!table.isCellEditable(i, j)) {
                    table.moveSelection(i, j);
                    return;
                }
                else {
                    table.startEditing(i, j);
                }
        }
        // Delete and F1 stop here with focus surrender still on.
        if(keyEvent.getKeyCode() == 127 || 
        		keyEvent.getKeyCode() == 112)
            return;
        // True only for keys other than Tab, Enter, Backspace, Delete, the arrows, Shift and Alt,
        // with no modifier held.
        boolean flag = keyEvent.getKeyCode() != 9 && keyEvent.getKeyCode() != 10 && 
        	keyEvent.getKeyCode() != 8 && keyEvent.getKeyCode() != 127 && 
        	keyEvent.getKeyCode() != 37 && keyEvent.getKeyCode() != 39 && 
        	keyEvent.getKeyCode() != 38 && keyEvent.getKeyCode() != 40 && 
        	keyEvent.getKeyCode() != 16 && keyEvent.getKeyCode() != 18 && 
        	!keyEvent.isAltDown() && !keyEvent.isShiftDown() && 
        	!keyEvent.isAltGraphDown() && !keyEvent.isControlDown();
        if(flag) {
            if(i != -1 && j != -1) {
                classes.JEditCellEditor cellEditor = 
                    (classes.JEditCellEditor)table.getCellEditor(i, j);
                if(cellEditor.getEditor() instanceof JEditValor) {
                    boolean flag1 = Character.isDigit(
                    		keyEvent.getKeyChar()) || 
                    		    keyEvent.getKeyChar() == '-' || 
                    		    	keyEvent.getKeyChar() == ',' || 
                    		    		keyEvent.getKeyCode() == 10;
                    if(!flag1) {
                        rejectKeystroke(keyEvent, cellEditor);
                        return;
                    }
                }
                // The cell is blanked and the typed character is stored in pendingKeyChar.
                table.setValueAt("", i, j);
                table.pendingKeyChar = keyEvent.getKeyChar();
            }
            else if(table.getCellEditor(0, 0) instanceof classes.JEditCellEditor)
                rejectKeystroke(keyEvent, (classes.JEditCellEditor)table.getCellEditor(0, 
                	0));
        } else {
            // Navigation and modified keys keep focus on the table instead of the editor.
            table.setSurrendersFocusOnKeystroke(false);
        }
    }

    private void rejectKeystroke(KeyEvent keyEvent, 
    		classes.JEditCellEditor cellEditor) {
        table.setSurrendersFocusOnKeystroke(false);
        // KeyEvent.CHAR_UNDEFINED plus consume keeps the key from inserting anything; the editor's
        // information then fires its observers.
        keyEvent.setKeyChar('\uFFFF');
        keyEvent.consume();
        UIManager.getLookAndFeel().provideErrorFeedback(
        		cellEditor.getEditor().getComponenteFoco());
        cellEditor.getEditor().getInformacao().disparaObservadores();
    }
}
