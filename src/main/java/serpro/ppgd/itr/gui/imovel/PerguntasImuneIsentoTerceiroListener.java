/*
 * Delegates each action event it receives to respostaTerceiroGrupo on the
 * PainelPerguntasImuneIsento given at construction; it keeps no other state.
 */
package serpro.ppgd.itr.gui.imovel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PerguntasImuneIsentoTerceiroListener implements ActionListener {

    private PainelPerguntasImuneIsento painelPerguntas;

    PerguntasImuneIsentoTerceiroListener(PainelPerguntasImuneIsento painelPerguntas) {
        this.painelPerguntas = painelPerguntas;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        painelPerguntas.respostaTerceiroGrupo(e);
    }
}
