/*
 * Returns true from isFecharDemonstrativoExigido and supplies its own confirmation message key. It
 * then opens the new-declaration panel through a MudarPainelAction.
 */
package serpro.ppgd.app.acoes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.ComandosTelas;

public class NovoDemonstrativoAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	@Override
	public boolean isFecharDemonstrativoExigido() {
		return true;
	}

	@Override
	protected String getChaveMensagemConfirmaFecharDemonstrativo() {
		return "ConfirmarFecharDemonstrativoNovo";
	}

	@Override
	public void executarAcao(ActionEvent evt) {
		MudarPainelAction mudarPainelAction = new MudarPainelAction(ComandosTelas.NOVA_DECLARACAO_PANEL);
		// Calls actionPerformed rather than executarAcao, so the inherited entry point runs as
		// well.
		mudarPainelAction.actionPerformed(evt);
	}
}
