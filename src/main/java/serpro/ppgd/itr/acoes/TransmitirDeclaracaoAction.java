/*
 * Opens the dialog for transmitting saved declarations. It reports true from
 * isFecharDeclaracaoExigido and supplies its own message key for the close-declaration
 * confirmation.
 */
package serpro.ppgd.itr.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import serpro.ppgd.itr.gui.dialogs.PainelTransmitirDeclaracao;

public class TransmitirDeclaracaoAction extends ActionAb {

    @Override
    public void executarAcao(ActionEvent e) {
        IconLoader.exibirDialogo(new PainelTransmitirDeclaracao(), true,
                                          "Transmitir via Internet - Declarações Gravadas para Entrega à RFB", false);
    }
    
    @Override
    public boolean isFecharDeclaracaoExigido() {
        return true;
    }
    
    @Override
    protected String getChaveMensagemConfirmaFecharDeclaracao() {
        return "111130";
    }

}
