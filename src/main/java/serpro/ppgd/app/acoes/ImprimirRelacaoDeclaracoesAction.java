/*
 * Saves the current declaration and shows the panel that prints the list of declarations. It then
 * closes the declaration only when the dialog was not cancelled and the closing property reads
 * "true".
 */
package serpro.ppgd.app.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirRelacaoDeclaracoes;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class ImprimirRelacaoDeclaracoesAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	@Override
	public void executarAcao(ActionEvent e) {
		try {
			// tenta gravar a declaracao aberta corrente
			try {
				// Save errors are handled here and do not stop the print dialog from opening.
				DeclarationSaver.saveDeclaration();
			} catch (Exception e1) {
				DeclarationSaver.handleError(e1);
			}

			boolean fechar = Boolean.valueOf(FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao")).booleanValue();

			PainelImprimirRelacaoDeclaracoes painelImprimirDeclaracao = new PainelImprimirRelacaoDeclaracoes();
			IconLoader.exibirDialogo(painelImprimirDeclaracao, true, "Impress\u00E3o da Rela\u00E7\u00E3o de Declara\u00E7\u00F5es", false);

			if (painelImprimirDeclaracao.isCancelled() || !fechar) {
				return;
			}
			// Reached only after a dialog that was not cancelled, with closing enabled.
			DeclarationSaver.fecharDeclaracao();
		} catch (Exception ex) {
			DeclarationSaver.handleError(ex);
		}
	}
}
