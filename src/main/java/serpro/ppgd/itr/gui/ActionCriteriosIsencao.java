/*
 * Passes each action event on to fecharActionPerformed of the panel it was built with, unchanged.
 */
package serpro.ppgd.itr.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionCriteriosIsencao implements ActionListener {

    private PainelCriteriosImunidadeIsencao painel;

    ActionCriteriosIsencao(PainelCriteriosImunidadeIsencao cii) {
        painel = cii;
    }

    public final void actionPerformed(ActionEvent actionevent) {
    	painel.fecharActionPerformed(actionevent);
    }
}
