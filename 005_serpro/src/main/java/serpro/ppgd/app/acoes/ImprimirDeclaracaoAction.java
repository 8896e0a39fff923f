/*
 * Prints the declaration. With one selected, it saves it and builds a print-type selection panel
 * for its identifier. It then either prints at once when DarfBarcodeGenerator.isImpressaoDireta is
 * true, or shows that panel as a dialog. Without a selection, a general print dialog opens.
 */
package serpro.ppgd.app.acoes;

import classes.AppUtil;
import classes.DarfBarcodeGenerator;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.ComparativoUtil;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirDeclaracao2;
import serpro.ppgd.irpf.gui.dialogs.PainelSelecaoTipoImpressaoNova2;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class ImprimirDeclaracaoAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	public void executarAcao(ActionEvent e) {
		try {

			String fecharAplicacaoStr = FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao");
		    boolean fecharAplicacao = Boolean.valueOf(fecharAplicacaoStr);

			if (ComparativoUtil.isDeclaracaoSelecionada()) {
		    	ComparativoUtil.gravarDeclaracao();

				PainelSelecaoTipoImpressaoNova2 p = new PainelSelecaoTipoImpressaoNova2(ComparativoUtil.getDeclaracaoSelecionada().getIdentificadorDeclaracao());
				if (DarfBarcodeGenerator.isImpressaoDireta()) {
					p.printDeclaration(1);
					// The direct path returns before the close check, so after a direct print the
					// declaration is not closed even when the property asks for it.
					return;
				}
				AppUtil.exibirDialogo(p, true, "IRPF " + ConstantesGlobais.EXERCICIO + " Impressão", false);

				if (!p.isCancelled() && fecharAplicacao) {
					ComparativoUtil.fecharDeclaracao();
				}

			} else {
				PainelImprimirDeclaracao2 p = new PainelImprimirDeclaracao2();

				AppUtil.exibirDialogo(p, true, "IRPF " + ConstantesGlobais.EXERCICIO + " Impressão", false);
			}

		} catch (Exception ex) {
			ComparativoUtil.tratarExcecao(ex);
		}

	}

}
