package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/** The nature of the occupation loses the cursor: the field is checked. */
final class FocoEditorNatureza extends FocusAdapter {

	private final PainelContribuinte painel;

	FocoEditorNatureza(PainelContribuinte painel) {
		this.painel = painel;
	}

	@Override
	public void focusLost(FocusEvent evento) {
		PainelContribuinte.naturezaEditada(painel, evento);
	}
}
