/*
 * Opens the transmission dialog only when PainelTransmitirDeclaracao.podeTransmitir allows it, and
 * otherwise lets the panel show what blocks transmission. It answers ActionAb queries with fixed
 * values, including the confirmation key ConfirmarFecharDemonstrativoTransmitir.
 */
package serpro.ppgd.app.acoes;

import classes.Mensagens;
import classes.UtilitariosGUI;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.dialogs.PainelTransmitirDeclaracao;

public class TransmitirDeclaracaoAction extends ActionAb {
    private static final long serialVersionUID = 1L;

    public void executarAcao(ActionEvent event) {
        // The check runs before any panel is built, so a blocked transmission creates none.
        if (PainelTransmitirDeclaracao.podeTransmitir()) {
            UtilitariosGUI.exibirDialogo(new PainelTransmitirDeclaracao(), true, Mensagens.obter("TransmitirDeclaracao"), false);
        } else {
            PainelTransmitirDeclaracao.exibirImpedimento();
        }
    }

    public boolean isFecharDemonstrativoExigido() {
        return true;
    }
    
    public boolean isDesabilitadoVersaoBeta() {
        return true;
    }
    
    protected String getChaveMensagemConfirmaFecharDemonstrativo() {
        return "ConfirmarFecharDemonstrativoTransmitir";
    }

}
