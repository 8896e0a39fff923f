/*
 * Saves the declaration as an image. With a declaration open, it prepares printing and uses a
 * type-selection panel, either generating report 1 at once in simplified mode or showing the panel
 * as a dialog. With none open, it shows a panel for picking a declaration.
 */
package serpro.ppgd.app.acoes;

import classes.PrintModeChecker;
import classes.UtilitariosGUI;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.AppController;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirDeclaracao;
import serpro.ppgd.irpf.gui.dialogs.PainelSelecaoTipoImpressaoNova;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class SalvarImagemDeclaracaoAction extends ActionAb {
	private static final long serialVersionUID = 1L;

	public void executarAcao(ActionEvent event) {
		try {
			boolean fecharDeclaracaoAposImpressao = Boolean.valueOf(FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao")).booleanValue();
			if (AppController.isDeclaracaoAberta()) {
				AppController.prepararImpressao();
				PainelSelecaoTipoImpressaoNova painel = new PainelSelecaoTipoImpressaoNova(AppController.getDeclaracao().getIdentificadorDeclaracao(),true);
				if (PrintModeChecker.isImpressaoSimplificada()) {
					// The simplified path shows no dialog, so the close-after-print property is
					// not applied here.
					painel.gerarRelatorio(1);
				} else {
					UtilitariosGUI.exibirDialogo(painel, true, "IRPF " + ConstantesGlobais.EXERCICIO + " Salvar Imagem", false);
					// This panel reports confirmation rather than cancellation, so only an
					// explicit confirm can close the declaration.
					if (painel.isConfirmado() && fecharDeclaracaoAposImpressao) {
						AppController.fecharDeclaracao();
					}
				}
			} else {
				// The property read above has no effect on this branch.
				PainelImprimirDeclaracao painel = new PainelImprimirDeclaracao(true);
				UtilitariosGUI.exibirDialogo(painel, true, "IRPF " + ConstantesGlobais.EXERCICIO + " Salvar Imagem", false);
			}
		} catch (Exception e) {
			AppController.tratarErro(e);
		}
	}

}
