package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The disability check box clicked: the answer goes to the declaration. */
final class AcaoDeficiente implements ActionListener {

	private final PainelContribuinte painel;

	AcaoDeficiente(PainelContribuinte painel) {
		this.painel = painel;
	}

	public void actionPerformed(ActionEvent evento) {
		PainelContribuinte.deficienteAlterado(painel, evento);
	}
}
