/*
 * Resets the immune or exempt question panel to its starting state. It clears the question list,
 * warning icon, answer and summary, rebuilds the content area from the question and answer
 * components, and re-enables answers. Then it picks the first question from the open declaration's
 * property and displays it.
 */
package serpro.ppgd.itr.gui.imovel;

import java.awt.Color;

import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.imovel.Imovel;

final class PerguntasImuneIsentoReinicioTarefa implements Runnable {
    private PainelPerguntasImuneIsento painelPerguntas;

    PerguntasImuneIsentoReinicioTarefa(PainelPerguntasImuneIsento painelPerguntas){
        this.painelPerguntas = painelPerguntas;
    }

    @Override
    public final void run() {
        /* Limpar a lista de perguntas */
        painelPerguntas.definirIndicePergunta(0);
        painelPerguntas.listaPerguntas.clear();

        /* Restaurar a cor do grupo e a imagem de aviso. */
        painelPerguntas.painelGrupo.setBackground(new Color(234,242, 251));
        painelPerguntas.labelAviso.setIcon(null);
        painelPerguntas.informacaoResposta.clear();
        // Removing everything and re-adding only the two base components drops whatever earlier
        // answers placed in the content area.
        painelPerguntas.painelConteudo.removeAll();
        painelPerguntas.painelConteudo.add(painelPerguntas.componentePergunta);
        painelPerguntas.painelConteudo.add(painelPerguntas.componenteResposta);

        painelPerguntas.painelConteudo.repaint();

        painelPerguntas.habilitarRespostas(true);

        painelPerguntas.textoResumo.setText("<html><body></body></html>");
        painelPerguntas.historicoRespostas = new StringBuffer();;

        Imovel imovel = ITRFacade.getDeclaracaoAberta().getImovel();
        String pessoa = imovel.getPessoaFisica().asString();

        // Example: person type "2" starts at 39; otherwise, if pequenaGleba() is false it starts
        // at 12, and if true at 0.
        if (pessoa.equals("2"))
            painelPerguntas.indicePerguntaInicial = 39;

        else if (!imovel.pequenaGleba())
            painelPerguntas.indicePerguntaInicial = 12;

        else
            painelPerguntas.indicePerguntaInicial = 0;

        painelPerguntas.avancarParaPergunta(1);

        painelPerguntas.exibirPerguntaAtual();
    }
}
