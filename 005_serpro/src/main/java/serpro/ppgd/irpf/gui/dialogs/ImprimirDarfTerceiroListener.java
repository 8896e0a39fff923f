/*
 * Forwards every action event from the DARF printing panel to its access$400, passing the event
 * along. The panel is fixed at construction.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImprimirDarfTerceiroListener implements ActionListener {
	private PainelImprimirDARFMaed2 painel;
	
	ImprimirDarfTerceiroListener(PainelImprimirDARFMaed2 maed){
		painel = maed;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		PainelImprimirDARFMaed2.access$400(painel, event);
	}
}
