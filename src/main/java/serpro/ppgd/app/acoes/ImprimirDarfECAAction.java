/*
 * Saves the declaration, then shows the panel for printing the DARF for direct ECA donations. The
 * declaration is closed afterward only when the panel was not cancelled and
 * aplicacao.impressao.fechar.declaracao is true. Any exception goes to
 * DeclarationSaver.handleError.
 */
package serpro.ppgd.app.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirDarfECA;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class ImprimirDarfECAAction extends ActionAb {
	
	private static final long serialVersionUID = 1L;
	
	public void executarAcao(ActionEvent event) {
		try {
			boolean podeFechar = Boolean.valueOf(FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao")).booleanValue();
			
		    // Saving happens before the panel opens, so it takes effect even if the user cancels.
		    DeclarationSaver.saveDeclaration();
			PainelImprimirDarfECA eca = null;
			
			eca = new PainelImprimirDarfECA();
			IconLoader.exibirDialogo(eca, true, "Impressão do Darf - Doações Diretamente na Declaração - ECA", false);
			if(eca.isCancelled() || !podeFechar){
				return;
			}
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
