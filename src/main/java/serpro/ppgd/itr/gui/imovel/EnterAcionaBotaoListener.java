/*
 * Turns an Enter key press on the listened component into a click on the question panel's confirm
 * button, which fires that button's action listeners; every other key is ignored.
 */
package serpro.ppgd.itr.gui.imovel;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class EnterAcionaBotaoListener extends KeyAdapter {

    private PainelPerguntasImuneIsento painelPerguntas;

    EnterAcionaBotaoListener(PainelPerguntasImuneIsento painelPerguntas) {
        this.painelPerguntas = painelPerguntas;
    }

    @Override
    public final void keyPressed(KeyEvent evt) {
        if (evt.getKeyCode() == KeyEvent.VK_ENTER)
            painelPerguntas.botaoConfirmar.doClick();
    }
}
