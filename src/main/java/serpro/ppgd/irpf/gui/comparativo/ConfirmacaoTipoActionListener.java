/*
 * Forwards each click unchanged to confirmarMudancaTipoDeclaracao on the
 * PainelConfirmacaoMudancaTipoDeclaracao given at construction, so that panel decides what
 * confirming does.
 */
package serpro.ppgd.irpf.gui.comparativo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ConfirmacaoTipoActionListener implements ActionListener {

    private PainelConfirmacaoMudancaTipoDeclaracao declaracao;

    ConfirmacaoTipoActionListener(PainelConfirmacaoMudancaTipoDeclaracao declaracao) {
        this.declaracao = declaracao;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        declaracao.confirmarMudancaTipoDeclaracao(ae);
    }

}
