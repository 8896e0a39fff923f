/*
 * Saves the declaration, then opens the dialog that prints the list of declarations. It closes the
 * declaration when printing was not cancelled and the aplicacao.impressao.fechar.declaracao
 * property is true.
 */
package serpro.ppgd.app.acoes;

import classes.AppUtil;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.ComparativoUtil;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirRelacaoDeclaracoes2;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class ImprimirRelacaoDeclaracoesAction extends ActionAb {

	private static final long serialVersionUID = 1L;
	
	public void executarAcao(ActionEvent e) {
		try {

			try {
				// A failed save is only reported, so printing still goes ahead.
				ComparativoUtil.gravarDeclaracao();
			} catch (Exception ex) {
				ComparativoUtil.tratarExcecao(ex);
			}

			String fecharAplicacaoStr = FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao");
		    boolean fecharAplicacao = Boolean.valueOf(fecharAplicacaoStr);

			PainelImprimirRelacaoDeclaracoes2 p = new PainelImprimirRelacaoDeclaracoes2();
			AppUtil.exibirDialogo(p, true, "Impressão da Relação de Declarações", false);

			if (!p.isCancelled() && fecharAplicacao) {
				ComparativoUtil.fecharDeclaracao();
			}

		} catch (Exception ex) {
			ComparativoUtil.tratarExcecao(ex);
		}
	}

}
