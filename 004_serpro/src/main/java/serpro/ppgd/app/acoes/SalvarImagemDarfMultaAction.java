/*
 * Lets the user save the DARF for the late-delivery fine through a modal PainelImprimirDARFMaed
 * dialog. If that dialog was not cancelled and the close-after-print property is set, it then
 * closes the open declaration.
 */
package serpro.ppgd.app.acoes;

import classes.UtilitariosGUI;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.AppController;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirDARFMaed;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class SalvarImagemDarfMultaAction extends ActionAb {
    private static final long serialVersionUID = 1L;
    
    public void executarAcao(ActionEvent event) {
        try {
            // Only "true", ignoring case, enables closing; a null or any other property value
            // leaves the declaration open.
            boolean fecharDeclaracaoAposImpressao = Boolean.valueOf(FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao")).booleanValue();
            PainelImprimirDARFMaed painelImprimirDARFMaed = new PainelImprimirDARFMaed(true);
            UtilitariosGUI.exibirDialogo(painelImprimirDARFMaed, true, "Salvar Darf de Multa por Atraso na Entrega", false);
            if (!painelImprimirDARFMaed.isCancelado() && fecharDeclaracaoAposImpressao) {
                AppController.fecharDeclaracao();
            }
        } catch (Exception e) {
            // Exceptions are routed to AppController.tratarErro.
            AppController.tratarErro(e);
        }
    }

	public boolean isDesabilitadoVersaoBeta() {
		return true;
	}
        
}
