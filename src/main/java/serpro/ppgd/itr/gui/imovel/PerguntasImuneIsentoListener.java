/*
 * Delegates each action event it receives to botaoAcao on the PainelPerguntasImuneIsento given at
 * construction; it keeps no other state.
 */
package serpro.ppgd.itr.gui.imovel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PerguntasImuneIsentoListener implements ActionListener {

    private PainelPerguntasImuneIsento painelPerguntas;

    PerguntasImuneIsentoListener(PainelPerguntasImuneIsento painelPerguntas) {
        this.painelPerguntas = painelPerguntas;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        painelPerguntas.botaoAcao(e);
    }
}
