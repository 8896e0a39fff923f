/*
 * Lets the user save the ECA-donation DARF through a modal PainelImprimirDarfECA dialog. If the
 * dialog was not cancelled and the close-after-print property is set, it then closes the open
 * declaration.
 */
package serpro.ppgd.app.acoes;

import classes.UtilitariosGUI;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.AppController;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirDarfECA;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class SalvarImagemDarfECAAction extends ActionAb {
    private static final long serialVersionUID = 1L;
    
    public void executarAcao(ActionEvent event) {
        try {
            // Boolean.valueOf yields true only for "true", in any letter case, so a null or any
            // other value keeps the declaration open.
            boolean fecharDeclaracaoAposImpressao = Boolean.valueOf(FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao")).booleanValue();
            PainelImprimirDarfECA painelImprimirDarf = new PainelImprimirDarfECA(true);
            UtilitariosGUI.exibirDialogo(painelImprimirDarf, true, "Salvar Darf - Doações Diretamente na Declaração - ECA", false);
            if (!painelImprimirDarf.isCancelado() && fecharDeclaracaoAposImpressao) {
                AppController.fecharDeclaracao();
            }
        } catch (Exception e) {
            // Any exception raised while the dialog runs goes to AppController.tratarErro and does
            // not propagate.
            AppController.tratarErro(e);
        }
    }

	public boolean isDesabilitadoVersaoBeta() {
		return true;
	}  
    
}
