/*
 * Delegates each action event it receives to respostaSegundoGrupo on the
 * PainelPerguntasImuneIsento given at construction; it keeps no other state.
 */
package serpro.ppgd.itr.gui.imovel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PerguntasImuneIsentoSegundoListener implements ActionListener {

    private PainelPerguntasImuneIsento painelPerguntas;

    PerguntasImuneIsentoSegundoListener(PainelPerguntasImuneIsento painelPerguntas) {
        this.painelPerguntas = painelPerguntas;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        painelPerguntas.respostaSegundoGrupo(e);
    }
}
