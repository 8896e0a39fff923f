/*
 * Forwards each action event, unchanged, to primaryActionPerformed on the panel it was built with.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PanelPrimaryActionListener implements ActionListener {

    private PainelGCapPSocietariasLista2 panel;

    PanelPrimaryActionListener(PainelGCapPSocietariasLista2 p) {        
        panel = p;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
    	panel.primaryActionPerformed(e);
    }
}
