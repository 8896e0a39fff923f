/*
 * A mouse listener that treats a double click on the panel's table, while a row is selected, as
 * the panel's primary action, called with a null event.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DoubleClickRowListener extends MouseAdapter {

    private PainelGCapPSocietariasLista2 panel;

    DoubleClickRowListener(PainelGCapPSocietariasLista2 p) {
    	super();
        panel = p;
    }

    @Override
    public final void mouseClicked(MouseEvent mouseevent) {
        if (mouseevent.getClickCount() == 2 && panel.table.getSelectedRow() >= 0){
        	panel.primaryActionPerformed(null);
        }
    }
}
