/*
 * Prints the declaration. An open declaration is saved first, then its identifier feeds a
 * print-type selection panel that either prints report 1 at once in quick-print mode or is shown
 * as a dialog. After the dialog, the declaration is closed only if the user confirmed and the
 * closing property is on. With nothing open, a general print panel is shown instead, and any
 * exception reaches handleError.
 */
package serpro.ppgd.app.acoes;

import classes.IconLoader;
import classes.QuickPrintChecker;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirDeclaracao;
import serpro.ppgd.irpf.gui.dialogs.PainelSelecaoTipoImpressaoNova;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class ImprimirDeclaracaoAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	@Override
	public void executarAcao(ActionEvent e) {
		try {
			// A missing property (null) or any value other than "true", in any case, gives false,
			// so closing is off by default.
			boolean fechar = Boolean.valueOf(FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao")).booleanValue();
			// tenta gravar a declaracao aberta corrente
			if (DeclarationSaver.isDeclaracaoAberta()) {
				DeclarationSaver.saveDeclaration();

				PainelSelecaoTipoImpressaoNova ptn = new PainelSelecaoTipoImpressaoNova(DeclarationSaver.getDeclaracao().getIdentificadorDeclaracao());
				if (QuickPrintChecker.isQuickPrint()){
					// Quick print skips the dialog and never closes the declaration, whatever the
					// property says.
					ptn.gerarRelatorio(1);
				} else {
					IconLoader.exibirDialogo(ptn, true, "IRPF " + ConstantesGlobais.EXERCICIO + " Impress\u00E3o",  false);

					if (ptn.isConfirmado()) {
						if (fechar == true)
							DeclarationSaver.fecharDeclaracao();
					}
				}
			} else {
				PainelImprimirDeclaracao painelImprimirDeclaracao = new PainelImprimirDeclaracao();
				IconLoader.exibirDialogo(painelImprimirDeclaracao, true, "IRPF " + ConstantesGlobais.EXERCICIO + " Impress\u00E3o",  false);
			}
		} catch (Exception ex) {
			DeclarationSaver.handleError(ex);
		}
	}
}
