/*
 * Opens the platform help viewer by passing the triggering event to the help system's display
 * action.
 */
package serpro.ppgd.app.acoes;

import java.awt.event.ActionEvent;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class AjudaAction extends ActionAb {

	public AjudaAction() {
	}

	@Override
	public void executarAcao(final ActionEvent event) {
		PlataformaPPGD.getPlataforma().getHelp().displayFromSource().actionPerformed( event );
	}

	@Override
	public boolean isDesabilitadoVersaoBeta() {
		return true;
	}

}
