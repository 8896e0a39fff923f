/*
 * Shows the Darf panel for the late-filing fine, built with true, in a dialog. Afterwards it
 * closes the declaration only if the dialog was not cancelled and the closing property reads
 * "true".
 */
package serpro.ppgd.app.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirDARFMaed;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class SalvarImagemDarfMultaAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean isDesabilitadoVersaoBeta() {
		return true;
	}

	@Override
	public void executarAcao(ActionEvent e) {
		try {
			boolean fechar = Boolean.valueOf(FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao"))
					.booleanValue();

			PainelImprimirDARFMaed painelImprimirDeclaracao = new PainelImprimirDARFMaed(true);
			IconLoader.exibirDialogo(painelImprimirDeclaracao, true, "Salvar Darf de Multa por Atraso na Entrega", false);

			if (painelImprimirDeclaracao.isCancelled() || !fechar) {
				// No save comes before the dialog here, and either condition alone leaves the
				// declaration open.
				return;
			}
			DeclarationSaver.fecharDeclaracao();
		} catch (Exception ex) {
			DeclarationSaver.handleError(ex);
		}
	}
}
