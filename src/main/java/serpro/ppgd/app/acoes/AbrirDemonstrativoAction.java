/*
 * Shows the open-declaration dialog. First ActionAb has any open declaration closed, with a
 * confirmation message that belongs to this action.
 */
package serpro.ppgd.app.acoes;

import classes.IconLoader;
import classes.Mensagens;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.dialogs.PainelAbrirDeclaracao;

public class AbrirDemonstrativoAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	public AbrirDemonstrativoAction() {
	}

	@Override
	public void executarAcao(final ActionEvent event) {
	    IconLoader.exibirDialogo( new PainelAbrirDeclaracao(), true, Mensagens.getMensagem("AbrirDeclaracao"), false );
	}

	@Override
	public boolean isFecharDemonstrativoExigido() {
		return true;
	}

	@Override
	protected String getChaveMensagemConfirmaFecharDemonstrativo() {
		// This key selects the close confirmation shown when the user asks to open another
		// declaration.
		return "ConfirmarFecharDemonstrativoAbrir";
	}
}
