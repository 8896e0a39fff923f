package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** A click on the information icon also checks the answer on the change of address. */
final class CliqueEnderecoDiferente extends MouseAdapter {

	private final PainelContribuinte painel;

	CliqueEnderecoDiferente(PainelContribuinte painel) {
		this.painel = painel;
	}

	@Override
	public void mouseClicked(MouseEvent evento) {
		PainelContribuinte.enderecoDiferenteClicado(painel, evento);
	}
}
