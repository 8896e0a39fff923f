/*
 * Shows the new demonstrativo panel by handing ComandosPainel.NOVO_DEMONSTRATIVO to a fresh
 * MudarPainelAction. Its overrides report that closing the open demonstrativo is required, with
 * ConfirmarFecharDemonstrativoNovo as the confirmation message key.
 */
package serpro.ppgd.app.acoes;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.ComandosPainel;

public class NovoDemonstrativoAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	public void executarAcao(ActionEvent e) {
		MudarPainelAction mudarDemonstrativoNovo = new MudarPainelAction(ComandosPainel.NOVO_DEMONSTRATIVO);
		mudarDemonstrativoNovo.actionPerformed(e);
	}

	@Override
	public boolean isFecharDemonstrativoExigido() {
		return true;
	}

	@Override
	protected String getChaveMensagemConfirmaFecharDemonstrativo() {
		return "ConfirmarFecharDemonstrativoNovo";
	}

}
