/*
 * Shows the comparison panel in a dialog titled "Comparativo". Unlike open or delete, it does not
 * require closing the current declaration.
 */
package serpro.ppgd.app.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.comparativo.PainelComparativo;

public class ComparativoAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	public ComparativoAction() {
	}

	@Override
	public void executarAcao(final ActionEvent event) {
		IconLoader.exibirDialogo( new PainelComparativo(), false, "Comparativo", false );
	}
}
