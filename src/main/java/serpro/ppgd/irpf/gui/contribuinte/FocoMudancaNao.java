package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/** The radio of the question (mudança de endereço, Não) loses the cursor: its group is checked. */
final class FocoMudancaNao extends FocusAdapter {

	private final PainelContribuinte painel;

	FocoMudancaNao(PainelContribuinte painel) {
		this.painel = painel;
	}

	@Override
	public void focusLost(FocusEvent evento) {
		PainelContribuinte.focoRadioMudancaNao(painel, evento);
	}
}
