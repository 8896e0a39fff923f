package serpro.ppgd.app.acoes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.ContainerTab;
import serpro.ppgd.irpf.gui.DeclarationSaver;

/**
 * Closes the open declaration (it is saved first) and returns to the welcome screen. A screen that
 * cannot be left now (canClose false) keeps the declaration open.
 */
public class FecharDemonstrativoAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	public FecharDemonstrativoAction() {
	}

	@Override
	public void executarAcao(final ActionEvent event) {
		try {
			if (DeclarationSaver.isDeclaracaoAberta()) {
				ContainerTab aba = DeclarationSaver.getCurrentPanel();
				if (aba == null || aba.canClose()) {
					DeclarationSaver.fecharDeclaracao();
				}
			}
		} catch (Exception erro) {
			DeclarationSaver.handleError(erro);
		}
	}
}
