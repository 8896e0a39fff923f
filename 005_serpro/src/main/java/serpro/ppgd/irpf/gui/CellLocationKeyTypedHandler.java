/*
 * Calls CellLocationPopup.access$100 on the owning popup for every typed key, matching what
 * CellLocationFocusLostHandler does on focus loss.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class CellLocationKeyTypedHandler extends KeyAdapter {

    private CellLocationPopup owner;

    CellLocationKeyTypedHandler(CellLocationPopup owner) {
        this.owner = owner;
    }

    public final void keyTyped(KeyEvent keyEvent) {
        CellLocationPopup.access$100(owner);
    }
}
