/*
 * Handles an action from the answer field by copying its text into the answer model, writing the
 * model's formatted form back into the field, then validating and processing the answer.
 */
package serpro.ppgd.itr.gui.imovel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFormattedTextField;

final class ConteudoFormatadoListener implements ActionListener {

    private PainelPerguntasImuneIsento painelPerguntas;

    ConteudoFormatadoListener(PainelPerguntasImuneIsento painelPerguntas) {
        this.painelPerguntas = painelPerguntas;
    }

    @Override
    public final void actionPerformed(ActionEvent ae) {
        // The text goes through informacaoResposta and back, so the field shows the formatted
        // value before chamaValidacao and processarResposta run.
        painelPerguntas.informacaoResposta.setConteudo(((JFormattedTextField) painelPerguntas.editResposta.getComponenteEditor()).getText());
        ((JFormattedTextField) painelPerguntas.editResposta.getComponenteEditor()).setText(painelPerguntas.informacaoResposta.getConteudoFormatado());
        painelPerguntas.editResposta.chamaValidacao();
        painelPerguntas.processarResposta();

    }

}
