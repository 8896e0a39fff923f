/*
 * Shows the delete-declaration dialog. First ActionAb closes any open declaration, with the user's
 * consent.
 */
package serpro.ppgd.app.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.dialogs.PainelExcluirDeclaracao;

public class ExcluirDemonstrativoAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	public ExcluirDemonstrativoAction() {
	}

	@Override
	public void executarAcao(final ActionEvent event) {
	    IconLoader.exibirDialogo( new PainelExcluirDeclaracao(), true, "Excluir declara\u00e7\u00e3o", false );
	}

	/**
	 * The dialog never opens while a declaration stays open, because ActionAb stops if closing is
	 * refused or fails.
	 */
	@Override
    public boolean isFecharDemonstrativoExigido() {
		return true;
	}

	@Override
	protected String getChaveMensagemConfirmaFecharDemonstrativo() {
		// This key selects the close prompt shown before deleting.
		return "ConfirmarFecharDemonstrativoExcluir";
	}
}
