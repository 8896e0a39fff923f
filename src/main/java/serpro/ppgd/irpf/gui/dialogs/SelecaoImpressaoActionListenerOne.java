/*
 * On an action, closes the print-type selection dialog first and only then prints the selection,
 * both through static PainelSelecaoTipoImpressaoNova helpers given the same event.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SelecaoImpressaoActionListenerOne implements ActionListener {
    private PainelSelecaoTipoImpressaoNova selecaoImpressao;
    
    
    SelecaoImpressaoActionListenerOne(PainelSelecaoTipoImpressaoNova painel){
        this.selecaoImpressao = painel;
    }
    

    @Override
    public final void actionPerformed(ActionEvent ae) {
        PainelSelecaoTipoImpressaoNova.fecharDialogo(this.selecaoImpressao, ae);
        PainelSelecaoTipoImpressaoNova.imprimirSelecao(this.selecaoImpressao, ae);
    }
}
