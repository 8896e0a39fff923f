/*
 * Shows the backup-copy dialog. First any open declaration must be closed with the user's consent,
 * using a backup-specific confirmation key.
 */
package serpro.ppgd.app.acoes;

import classes.IconLoader;
import classes.Mensagens;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.dialogs.PainelGravarCopiaSeguranca;

public class GravarCopiaSegurancaAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	public GravarCopiaSegurancaAction() {
	}

	@Override
	public void executarAcao(final ActionEvent event) {
	    IconLoader.exibirDialogo( new PainelGravarCopiaSeguranca(), true, Mensagens.getMensagem("TituloGravarCopiaSeguranca"), false );
	}

	/**
	 * If the user refuses to close the open declaration, or it stays open, no backup dialog
	 * appears.
	 */
	@Override
    public boolean isFecharDemonstrativoExigido() {
		return true;
	}

	@Override
	protected String getChaveMensagemConfirmaFecharDemonstrativo() {
		return "ConfirmarFecharDemonstrativoGravarCopia";
	}

	/**
	 * Flags this action as disabled in beta versions.
	 */
	@Override
	public boolean isDesabilitadoVersaoBeta() {
		return true;
	}
}
