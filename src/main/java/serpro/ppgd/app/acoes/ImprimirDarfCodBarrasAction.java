/*
 * Opens the dialog for printing a DARF with barcode through IconLoader.exibirDialogo. It then
 * closes the declaration through DeclarationSaver when the dialog was not cancelled and the
 * aplicacao.impressao.fechar.declaracao property is true. Any exception goes to
 * DeclarationSaver.handleError.
 */
package serpro.ppgd.app.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.dialogs.PainelImprimirDARFCodigoBarras;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class ImprimirDarfCodBarrasAction extends ActionAb {

	private static final long serialVersionUID = 1L;
	
	public void executarAcao(ActionEvent e) {
		try {
			
			String fecharAplicacaoStr = FabricaUtilitarios.getProperties().getProperty("aplicacao.impressao.fechar.declaracao");
		    // A missing property or any value other than "true" ignoring case gives false, which
		    // leaves the declaration open.
		    boolean fecharAplicacao = Boolean.valueOf(fecharAplicacaoStr);
			
			PainelImprimirDARFCodigoBarras painel = new PainelImprimirDARFCodigoBarras();
			IconLoader.exibirDialogo(painel, true, "Impressão do Darf com código de barras", false);

			if (!painel.isCancelled() && fecharAplicacao) {
				DeclarationSaver.fecharDeclaracao();
			}

		} catch (Exception ex) {
			DeclarationSaver.handleError(ex);
		}
	}
	
	@Override
	public boolean isDesabilitadoVersaoBeta() {
		return true;
	}
	
}
