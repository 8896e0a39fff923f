/*
 * Shows the Darf panel for the donation, built with true, as a dialog. It then closes the current
 * declaration unless the dialog was cancelled or the closing property is not "true".
 */
package serpro.ppgd.app.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirDarfECA;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class SalvarImagemDarfECAAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean isDesabilitadoVersaoBeta() {
		return true;
	}

	@Override
	public void executarAcao(ActionEvent e) {
		try {
			// Read before the dialog; unlike the receipt action, no save is attempted first.
			boolean fechar = Boolean.valueOf(FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao"))
					.booleanValue();

			PainelImprimirDarfECA painelImprimirDeclaracao = new PainelImprimirDarfECA(true);
			IconLoader.exibirDialogo(painelImprimirDeclaracao, true, "Salvar Darf - doa\u00E7\u00E3o referente \u00E0 Lei 12.594/2012", false);

			if (painelImprimirDeclaracao.isCancelled() || !fechar) {
				return;
			}
			DeclarationSaver.fecharDeclaracao();
		} catch (Exception ex) {
			DeclarationSaver.handleError(ex);
		}
	}
}
