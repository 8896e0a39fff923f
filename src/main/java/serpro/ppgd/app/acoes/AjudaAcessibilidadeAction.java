/*
 * Shows screen-reader help for the current tab in a dialog titled with the tab title. The help
 * text is looked up in RepositorioAjuda by that title.
 */
package serpro.ppgd.app.acoes;

import classes.IconLoader;
import classes.RepositorioAjuda;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.dialogs.PainelAjudaLeituraTela;

public class AjudaAcessibilidadeAction extends ActionAb {

	public AjudaAcessibilidadeAction() {
	}

	@Override
	public void executarAcao(final ActionEvent event) {
		final ContainerTab aba = DeclarationSaver.getCurrentPanel();
		// instanceof also rules out null, so with no current tab nothing is shown.
		if (aba instanceof ContainerTab ) {
			final String titulo = aba.getTitulo();
		    String texto = RepositorioAjuda.getInstancia().getTextoAjuda( titulo );
			// The text "null" stands for no stored help, so a fixed notice is shown instead.
			if (texto.equals("null")) {
				texto = "N\u00e3o existem informa\u00e7\u00f5es sobre acessibilidade nesta ficha.";
			}
			IconLoader.exibirDialogo(new PainelAjudaLeituraTela(texto), true, "Ajuda da ficha " + titulo, true);
		}
	}

	@Override
	public boolean isDesabilitadoVersaoBeta() {
		return true;
	}
}
