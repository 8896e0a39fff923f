/*
 * Relays each action event it receives to closeButtonActionPerformed on the
 * PainelAjudaMotivoIsento help panel it was built with.
 */
package serpro.ppgd.itr.gui.imovel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AjudaMotivoIsentoListener implements ActionListener {
    private PainelAjudaMotivoIsento painelAjuda;

    AjudaMotivoIsentoListener(PainelAjudaMotivoIsento painelAjuda) {
        this.painelAjuda = painelAjuda;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
    	painelAjuda.closeButtonActionPerformed(e);
    }
}
