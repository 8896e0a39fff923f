/*
 * On each mouse move, sets the table tooltip from the model's getToolTipAt for the cell under the
 * pointer, wrapped in HTML so Swing renders its markup.
 */
package serpro.ppgd.irpf.gui;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

final class TableTooltipMouseHandler extends MouseMotionAdapter {


    private BaseTable table;

    TableTooltipMouseHandler(BaseTable table) {
        this.table = table;
    }

    public final void mouseMoved(MouseEvent mouseEvent) {
        table.setToolTipText("");
        Point point = new Point(mouseEvent.getX(), mouseEvent.getY());
        int i = table.rowAtPoint(point);
        int j = table.columnAtPoint(point);
        String s = null;
        // Column 0, points outside any cell and cells without tooltip text all end with null,
        // which removes the tooltip.
        if(j != -1 && i != -1 && j != 0) {
            // Assumes the table model is an InformacaoTableModel.
            String s1 = ((InformacaoTableModel)table.getModel()).getToolTipAt(i, j);
            if(s1 != null)
                s = "<HTML>" + s1 + "</HTML>";
        }
        table.setToolTipText(s);
    }
}
