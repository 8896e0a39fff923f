package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/** The radio of the question (declaração retificadora, Não) loses the cursor: its group is checked. */
final class FocoRetifNao extends FocusAdapter {

	private final PainelContribuinte painel;

	FocoRetifNao(PainelContribuinte painel) {
		this.painel = painel;
	}

	@Override
	public void focusLost(FocusEvent evento) {
		PainelContribuinte.focoRadioRetifNao(painel, evento);
	}
}
