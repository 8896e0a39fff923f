/*
 * Calls CellLocationPopup.access$100 on the owning popup each time it loses focus, the same call
 * CellLocationKeyTypedHandler makes.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class CellLocationFocusLostHandler extends FocusAdapter {

    private CellLocationPopup owner;

    CellLocationFocusLostHandler(CellLocationPopup owner) {
        this.owner = owner;
    }

    public final void focusLost(FocusEvent focusEvent) {
        CellLocationPopup.access$100(owner);
    }
}
