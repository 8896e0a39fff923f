/*
 * Lets the user save the receipt through a modal PainelImprimirRecibo dialog. If the dialog was
 * not cancelled and the close-after-print property is set, it then closes the open declaration.
 */
package serpro.ppgd.app.acoes;

import classes.UtilitariosGUI;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.AppController;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirRecibo;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class SalvarImagemReciboAction extends ActionAb {
    private static final long serialVersionUID = 1L;
    
    public void executarAcao(ActionEvent event) {
        try {
            // Boolean.valueOf turns a null or any value other than "true" into false, which keeps
            // the declaration open.
            boolean fecharDeclaracaoAposImpressao = Boolean.valueOf(FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao")).booleanValue();
            PainelImprimirRecibo painelImprimirRecibo = new PainelImprimirRecibo(true);
            UtilitariosGUI.exibirDialogo(painelImprimirRecibo, true, "Salvar Recibo", false);
            if (!painelImprimirRecibo.isCancelado() && fecharDeclaracaoAposImpressao) {
                AppController.fecharDeclaracao();
            }
        } catch (Exception e) {
            // Exceptions go to AppController.tratarErro.
            AppController.tratarErro(e);
        }
    }

	public boolean isDesabilitadoVersaoBeta() {
		return true;
	}  
    
}
