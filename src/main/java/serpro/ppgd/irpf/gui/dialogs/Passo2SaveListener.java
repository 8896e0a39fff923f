package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class Passo2SaveListener implements ActionListener {
	private PainelGravarCopiaSegurancaPasso2 panel;
	
	Passo2SaveListener(PainelGravarCopiaSegurancaPasso2 passo) {
		panel = passo;
	}
	
	@Override
	public final void actionPerformed(ActionEvent event) {
		// Forwards the click, with its event, to the panel's Gravar handler.
		PainelGravarCopiaSegurancaPasso2.gravarActionPerformed(panel, event);
	}
}
