/*
 * Opens the receipt-printing panel in a modal dialog. It reports true from
 * isFecharDeclaracaoExigido and supplies its own message key for the close-declaration
 * confirmation.
 */
package serpro.ppgd.itr.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import serpro.ppgd.itr.gui.dialogs.PainelImprimirRecibo;

public class ImprimirReciboAction extends ActionAb {

	@Override
    public boolean isFecharDeclaracaoExigido() {
        return true;
    }
    
    @Override
    protected String getChaveMensagemConfirmaFecharDeclaracao() {
        return "111134";
    }
    
    @Override
    public void executarAcao(ActionEvent e) {
        IconLoader.exibirDialogo(new PainelImprimirRecibo(), true, "Imprimir Recibo", false);
    }

}
