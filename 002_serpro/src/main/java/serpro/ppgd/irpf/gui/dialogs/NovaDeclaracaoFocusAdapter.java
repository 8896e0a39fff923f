package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Notifies the panel when a field gains focus.
 */
final class NovaDeclaracaoFocusAdapter extends FocusAdapter {

	private PainelNovaDeclaracao panel;

	NovaDeclaracaoFocusAdapter(PainelNovaDeclaracao painel) {
		this.panel = painel;
	}

	public final void focusGained(FocusEvent e) {
		this.panel.campoRecebeuFoco();
	}

}
