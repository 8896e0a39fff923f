package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CellEditingStopListener implements ActionListener {


    private BaseTable table;

    CellEditingStopListener(BaseTable table) {
        this.table = table;
    }

    public final void actionPerformed(ActionEvent actionEvent) {
        // Commits the current edit and keeps the selection on the same cell.
        if(table.isEditing()) {
            int row = table.getEditingRow();
            int col = table.getEditingColumn();
            table.getColumnModel().getColumn(col).getCellEditor()
                .stopCellEditing();
            table.moveSelection(row, col);
        }
    }
}
