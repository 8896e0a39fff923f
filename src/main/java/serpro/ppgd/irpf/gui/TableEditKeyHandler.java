/*
 * Key handler for a TabelaPadrao that routes Enter to editarCelula or avancarCelula. For plain
 * characters on an editable cell, it accepts only digits, '-' and ','. An accepted character
 * blanks the cell and is left in pendingKeyChar, which CellEditorFocusHandler puts into the editor
 * when it gains focus; a rejected one is swallowed with error feedback.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.UIManager;

final class TableEditKeyHandler extends KeyAdapter {


    private TabelaPadrao table;

    TableEditKeyHandler(TabelaPadrao table) {
        this.table = table;
    }

    public final void keyPressed(KeyEvent keyEvent) {
        table.setSurrendersFocusOnKeystroke(true);
        int i = table.getSelectedRow();
        int j = table.getSelectedColumn();
        if(j == 0)
            return;
        if(keyEvent.getKeyCode() == 10) {
            table.setSurrendersFocusOnKeystroke(true);
            if(i == -1 || j == -1) {
                // With no selection, Enter goes on from cell (0, 0).
                table.avancarCelula(0, 0);
                return;
            }
            if(!table.isCellEditable(i, j)) {
                table.avancarCelula(i, j);
                return;
            }
            else {
                // Editing starts and the key still goes through the checks below.
                table.editarCelula(i, j);
            }
        }
        if(keyEvent.getKeyCode() == 127 || 
        		keyEvent.getKeyCode() == 112)
            return;
        boolean flag = keyEvent.getKeyCode() != 9 && keyEvent.getKeyCode() != 10 && 
        	keyEvent.getKeyCode() != 8 && keyEvent.getKeyCode() != 127 && 
        	keyEvent.getKeyCode() != 37 && keyEvent.getKeyCode() != 39 && 
        	keyEvent.getKeyCode() != 38 && keyEvent.getKeyCode() != 40 && 
        	keyEvent.getKeyCode() != 16 && keyEvent.getKeyCode() != 18 && 
        	keyEvent.getKeyCode() != 8 && !keyEvent.isAltDown() && 
        	!keyEvent.isShiftDown() && !keyEvent.isAltGraphDown() && 
        	!keyEvent.isControlDown();
        if(flag)
            if(i == -1 || j == -1 || !table.isCellEditable(i, j)) {
                return;
            }
            else {
                boolean flag1 = Character.isDigit(
                		keyEvent.getKeyChar()) || 
                		    keyEvent.getKeyChar() == '-' || 
                		    	keyEvent.getKeyChar() == ',' || 
                		    		keyEvent.getKeyCode() == 10;
                if(!flag1) {
                    table.setSurrendersFocusOnKeystroke(false);
                    // KeyEvent.CHAR_UNDEFINED plus consume keeps the character out of the editor;
                    // the cell's Informacao then fires its observers.
                    keyEvent.setKeyChar('\uFFFF');
                    keyEvent.consume();
                    UIManager.getLookAndFeel().provideErrorFeedback(
                    		table.getTextCellEditor().getComponent());
                    ((InformacaoTableModel)table.getModel()).getInformacao(i, j).disparaObservadores();
                    return;
                }
                table.setValueAt("", i, j);
                table.pendingKeyChar = keyEvent.getKeyChar();
            }
        else
            table.setSurrendersFocusOnKeystroke(false);
    }
}
