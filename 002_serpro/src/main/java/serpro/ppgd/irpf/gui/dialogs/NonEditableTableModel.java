/*
 * Table model that inherits everything from TabelaBase but makes every cell read-only.
 */
package serpro.ppgd.irpf.gui.dialogs;

import classes.TabelaBase;

public final class NonEditableTableModel extends TabelaBase {
    
    public final boolean isCellEditable(int rowIndex, int colIndex) {
        return false;
    }
}
