package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The OK button of the About panel: hides its dialog. */
final class OkActionListener implements ActionListener {

	private final PainelSobre painel;

	OkActionListener(PainelSobre painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent evento) {
		painel.jButton1ActionPerformed(evento);
	}
}
