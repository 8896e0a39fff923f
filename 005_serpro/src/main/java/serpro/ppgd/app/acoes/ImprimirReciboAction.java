/*
 * Saves the declaration, then opens the receipt print dialog. It closes the declaration when the
 * dialog was not cancelled and the aplicacao.impressao.fechar.declaracao property is true.
 */
package serpro.ppgd.app.acoes;

import classes.AppUtil;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.ComparativoUtil;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirRecibo2;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class ImprimirReciboAction extends ActionAb {

	private static final long serialVersionUID = 1L;
	
	public void executarAcao(ActionEvent e) {
		try {

			// A failed save is reported through tratarExcecao but does not stop the dialog from
			// opening.
			try {
				ComparativoUtil.gravarDeclaracao();
			} catch (Exception ex) {
				ComparativoUtil.tratarExcecao(ex);
			}

			String fecharAplicacaoStr = FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao");
		    boolean fecharAplicacao = Boolean.valueOf(fecharAplicacaoStr);

			PainelImprimirRecibo2 p = new PainelImprimirRecibo2();
			AppUtil.exibirDialogo(p, true, "Impressão do Recibo", false);

			if (!p.isCancelled() && fecharAplicacao) {
				ComparativoUtil.fecharDeclaracao();
			}

		} catch (Exception ex) {
			ComparativoUtil.tratarExcecao(ex);
		}
	}
	
	@Override
	public boolean isDesabilitadoVersaoBeta() {
		return true;
	}
	
}
