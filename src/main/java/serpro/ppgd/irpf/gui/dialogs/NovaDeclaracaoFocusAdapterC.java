package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Selects the definitive departure card when a field of it gains focus, as NovaDeclaracaoFocusAdapter does.
 */
final class NovaDeclaracaoFocusAdapterC extends FocusAdapter {

	private PainelNovaDeclaracao panel;

	NovaDeclaracaoFocusAdapterC(PainelNovaDeclaracao painel) {
		this.panel = painel;
	}

	public final void focusGained(FocusEvent e) {
		PainelNovaDeclaracao.selecionarSaida(this.panel);
	}

}
