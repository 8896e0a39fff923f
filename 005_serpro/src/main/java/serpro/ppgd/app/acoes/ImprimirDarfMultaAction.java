/*
 * Opens the dialog for printing the late-delivery fine DARF. It then closes the declaration when
 * the dialog was not cancelled and the aplicacao.impressao.fechar.declaracao property is true. Any
 * exception goes to ComparativoUtil.tratarExcecao.
 */
package serpro.ppgd.app.acoes;

import classes.AppUtil;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.ComparativoUtil;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirDARFMaed2;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class ImprimirDarfMultaAction extends ActionAb {

	private static final long serialVersionUID = 1L;
	
	public void executarAcao(ActionEvent e) {
		try {
			
			String fecharAplicacaoStr = FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao");
		    boolean fecharAplicacao = Boolean.valueOf(fecharAplicacaoStr);
			
			PainelImprimirDARFMaed2 p = new PainelImprimirDARFMaed2();
			AppUtil.exibirDialogo(p, true, "Impressão de Darf de Multa por Atraso na Entrega", false);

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
