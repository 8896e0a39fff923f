/*
 * Forwards each action event, unchanged, to secondaryActionPerformed on the panel it was built
 * with.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelSecondaryActionListener implements ActionListener {

    private PainelGCapPSocietariasLista2 panel;

    PanelSecondaryActionListener(PainelGCapPSocietariasLista2 p) {        
        panel = p;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
    	panel.secondaryActionPerformed(e);
    }
}
