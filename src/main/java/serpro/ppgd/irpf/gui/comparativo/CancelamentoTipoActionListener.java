/*
 * Forwards each click unchanged to cancelarMudancaTipoDeclaracao on the
 * PainelConfirmacaoMudancaTipoDeclaracao given at construction, so that panel decides what
 * cancelling does.
 */
package serpro.ppgd.irpf.gui.comparativo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CancelamentoTipoActionListener implements ActionListener {

    private PainelConfirmacaoMudancaTipoDeclaracao declaracao;

    CancelamentoTipoActionListener(PainelConfirmacaoMudancaTipoDeclaracao declaracao) {
        this.declaracao = declaracao;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        declaracao.cancelarMudancaTipoDeclaracao(ae);
    }

}
