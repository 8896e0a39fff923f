/*
 * Action listener for the print-type selection panel whose handler is empty, so an action on the
 * component it is attached to changes nothing.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SelecaoImpressaoNoOpListener implements ActionListener {
    private PainelSelecaoTipoImpressaoNova selecaoImpressao;
    
    
    SelecaoImpressaoNoOpListener(PainelSelecaoTipoImpressaoNova painel){
        this.selecaoImpressao = painel;
    }
    

    @Override
    public final void actionPerformed(ActionEvent e) {
    }
}
