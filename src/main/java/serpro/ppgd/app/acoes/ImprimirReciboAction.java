/*
 * Saves the current declaration and shows the receipt print panel as a dialog. Afterwards it
 * closes the declaration unless the user cancelled or the closing property is not "true".
 */
package serpro.ppgd.app.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirRecibo;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class ImprimirReciboAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean isDesabilitadoVersaoBeta() {
		return true;
	}

	@Override
	public void executarAcao(ActionEvent e) {
		try {
			// tenta gravar a declaracao aberta corrente
			try {
				// A failed save is reported through its own handler so that the receipt dialog
				// still opens.
				DeclarationSaver.saveDeclaration();
			} catch (Exception e1) {
				DeclarationSaver.handleError(e1);
			}

			boolean fechar = Boolean.valueOf(FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao"))
					.booleanValue();

			PainelImprimirRecibo painelImprimirDeclaracao = new PainelImprimirRecibo();
			IconLoader.exibirDialogo(painelImprimirDeclaracao, true, "Impress\u00E3o do Recibo", false);

			// Either condition on its own keeps the declaration open.
			if (painelImprimirDeclaracao.isCancelled() || !fechar) {
				return;
			}
			DeclarationSaver.fecharDeclaracao();
		} catch (Exception ex) {
			DeclarationSaver.handleError(ex);
		}
	}
}
