package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** The information icon of the disability question clicked: its explanation shows. */
final class CliqueInfoDeficiente extends MouseAdapter {

	private final PainelContribuinte painel;

	CliqueInfoDeficiente(PainelContribuinte painel) {
		this.painel = painel;
	}

	@Override
	public void mouseClicked(MouseEvent evento) {
		PainelContribuinte.infoDeficienteClicado(painel, evento);
	}
}
