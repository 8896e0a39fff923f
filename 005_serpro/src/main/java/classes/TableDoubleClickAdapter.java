/*
 * Turns a double-click into owner.onReset when the table has a selected row. The check uses the
 * selected row, not the row under the mouse.
 */
package classes;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.irpf.gui.TabelaComLinhaTotal;

final class TableDoubleClickAdapter extends MouseAdapter {
    private final BaseTable table;
	private final ActionCallback owner;

    TableDoubleClickAdapter(final BaseTable t, final ActionCallback owner) {
        table = t;
        this.owner = owner;
    }

    public final void mouseClicked(MouseEvent e) {
        // Em tabelas com linha de total, a última linha não responde ao duplo clique
        if (e.getClickCount() == 2 && this.table.getSelectedRow() >= 0 && (!(this.table instanceof TabelaComLinhaTotal) || this.table.getSelectedRow() != this.table.getRowCount() - 1))
            this.owner.onReset();

    }

}
