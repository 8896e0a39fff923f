/*
 * Shows the dialog that records a declaration for submission. First ActionAb closes any open
 * declaration, asking with a submission-specific message.
 */
package serpro.ppgd.app.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.dialogs.PainelGravarEntrega;

public class GravarEntregaAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	public GravarEntregaAction() {
	}

	@Override
	public void executarAcao(final ActionEvent event) {
	    IconLoader.exibirDialogo( new PainelGravarEntrega(), true, "Grava\u00e7\u00e3o de Declara\u00e7\u00e3o", false );
	}

	/**
	 * If closing is refused or fails, the recording dialog is not shown.
	 */
	@Override
	public boolean isFecharDemonstrativoExigido() {
		return true;
	}

	@Override
	protected String getChaveMensagemConfirmaFecharDemonstrativo() {
		return "ConfirmarFecharDemonstrativoGravarEntrega";
	}

	/**
	 * Flags this action as one disabled in beta versions.
	 */
	@Override
	public boolean isDesabilitadoVersaoBeta() {
		return true;
	}
}
