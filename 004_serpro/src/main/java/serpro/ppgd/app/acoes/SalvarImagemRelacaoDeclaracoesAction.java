/*
 * Lets the user save the list of declarations through a modal PainelImprimirRelacaoDeclaracoes
 * dialog. If that dialog was not cancelled and the close-after-print property is set, it then
 * closes the open declaration.
 */
package serpro.ppgd.app.acoes;

import classes.UtilitariosGUI;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.AppController;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirRelacaoDeclaracoes;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class SalvarImagemRelacaoDeclaracoesAction extends ActionAb {
    private static final long serialVersionUID = 1L;
    
    public void executarAcao(ActionEvent event) {
        try {
             // Only "true", ignoring case, enables closing; a missing value reads as false.
             boolean fecharDeclaracaoAposImpressao = Boolean.valueOf(FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao")).booleanValue();
             PainelImprimirRelacaoDeclaracoes painelImprimirRelacaoDeclaracoes = new PainelImprimirRelacaoDeclaracoes(true);
             UtilitariosGUI.exibirDialogo(painelImprimirRelacaoDeclaracoes, true, "Salvar Relação de Declarações", false);
             if (!painelImprimirRelacaoDeclaracoes.isCancelado() && fecharDeclaracaoAposImpressao) {
                 AppController.fecharDeclaracao();
             }
        } catch (Exception e) {
            // Exceptions go to AppController.tratarErro.
            AppController.tratarErro(e);
        }
    }
}
