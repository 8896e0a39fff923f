/*
 * Starts a new declaration, but first offers to import data from the previous exercise's
 * declaration. If the user confirms, it runs RecuperarExercicioAnteriorAction; otherwise it opens
 * the new-declaration dialog. It reports true from isFecharDeclaracaoExigido and supplies its own
 * confirmation key.
 */
package serpro.ppgd.itr.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import serpro.ppgd.itr.gui.dialogs.PainelNovaDeclaracao;
import serpro.ppgd.negocio.ConstantesGlobais;

public class NovaDeclaracaoAction extends ActionAb {

    @Override
    public void executarAcao(ActionEvent e) {
        String exercicioAtual = ConstantesGlobais.EXERCICIO_ANTERIOR;
        StringBuilder tituloJanelas = new StringBuilder();
        tituloJanelas.append("Importar Dados da Declaração de ");
        tituloJanelas.append(exercicioAtual);

        StringBuilder mensagem = new StringBuilder();
        mensagem.append("O PGD permite importar, da declaração (gravada ou cópia de segurança) do exercício ");
        mensagem.append(exercicioAtual);
        mensagem.append(", dados das fichas: Imóvel Rural, Identificação do Contribuinte e Demais Condôminos. ");
        mensagem.append("Deseja importar?");

        if (IconLoader.confirmar(mensagem.toString())) {
            RecuperarExercicioAnteriorAction rea = new RecuperarExercicioAnteriorAction();
            // The event passed is null; the recovery action's executarAcao never reads its event
            // argument and opens its own file chooser.
            rea.actionPerformed(null);
        } else {
            IconLoader.exibirDialogo(new PainelNovaDeclaracao(), true, "Nova Declaração", false);
        }
    }
    
    @Override
    public boolean isFecharDeclaracaoExigido() {
        return true;
    }
    
    @Override
    protected String getChaveMensagemConfirmaFecharDeclaracao() {
        return "111124";
    }

}
