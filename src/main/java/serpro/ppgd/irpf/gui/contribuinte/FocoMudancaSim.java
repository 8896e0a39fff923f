package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/** The radio of the question (mudança de endereço, Sim) loses the cursor: its group is checked. */
final class FocoMudancaSim extends FocusAdapter {

	private final PainelContribuinte painel;

	FocoMudancaSim(PainelContribuinte painel) {
		this.painel = painel;
	}

	@Override
	public void focusLost(FocusEvent evento) {
		PainelContribuinte.focoRadioMudancaSim(painel, evento);
	}
}
