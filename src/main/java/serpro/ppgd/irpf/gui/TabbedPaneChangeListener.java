/*
 * On every change event from the tabbed pane it is attached to, calls setupContent on the
 * PainelComAbasAb it was given.
 */
package serpro.ppgd.irpf.gui;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class TabbedPaneChangeListener implements ChangeListener {


    private PainelComAbasAb panel;

    TabbedPaneChangeListener(PainelComAbasAb painelcomabasab) {
        this.panel = painelcomabasab;
    }

    public final void stateChanged(ChangeEvent changeEvent) {
        panel.setupContent();
    }
}
