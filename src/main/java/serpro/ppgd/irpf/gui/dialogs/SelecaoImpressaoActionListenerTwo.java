/*
 * On any action, closes the print-type selection panel through IconLoader.fecharPainel without
 * printing, unlike the listener that closes and then prints.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import classes.IconLoader;

final class SelecaoImpressaoActionListenerTwo implements ActionListener {
    private PainelSelecaoTipoImpressaoNova selecaoImpressao;
    
    
    SelecaoImpressaoActionListenerTwo(PainelSelecaoTipoImpressaoNova painel){
        this.selecaoImpressao = painel;
    }
    

    @Override
    public final void actionPerformed(ActionEvent ae) {
        IconLoader.fecharPainel(this.selecaoImpressao);
    }
}
