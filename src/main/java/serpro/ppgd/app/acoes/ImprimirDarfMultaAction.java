/*
 * Shows the panel for printing the late-filing fine DARF. Unless the user cancels, it closes the
 * declaration when aplicacao.impressao.fechar.declaracao is true, without saving first.
 */
package serpro.ppgd.app.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirDARFMaed;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class ImprimirDarfMultaAction extends ActionAb {
	
	private static final long serialVersionUID = 1L;
	
	public void executarAcao(ActionEvent event) {
		try {
			// Boolean.valueOf returns true only for the text true, ignoring case, so a missing
			// property gives false and keeps the declaration open.
			boolean fecharDeclaracao = Boolean.valueOf(FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao")).booleanValue();
			PainelImprimirDARFMaed maed = null;
			maed = new PainelImprimirDARFMaed();
			IconLoader.exibirDialogo(maed, true, "Impressão de Darf de Multa por Atraso na Entrega", false);
			if(maed.isCancelled() || !fecharDeclaracao){
				return;
			}
			// Fecha a declaração após a impressão, conforme a configuração
			DeclarationSaver.fecharDeclaracao();
		}
		catch (Exception e2) {
			DeclarationSaver.handleError(e2);
		}
		
	}

	public boolean isDesabilitadoVersaoBeta() {
    	return true;
    }
	
}
