package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/** The radio of the question (declaração retificadora, Sim) loses the cursor: its group is checked. */
final class FocoRetifSim extends FocusAdapter {

	private final PainelContribuinte painel;

	FocoRetifSim(PainelContribuinte painel) {
		this.painel = painel;
	}

	@Override
	public void focusLost(FocusEvent evento) {
		PainelContribuinte.focoRadioRetifSim(painel, evento);
	}
}
