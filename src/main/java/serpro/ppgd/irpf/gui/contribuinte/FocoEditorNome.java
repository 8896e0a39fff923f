package serpro.ppgd.irpf.gui.contribuinte;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/** The name typed is the open declaration's: when the field loses the cursor, the window shows it. */
final class FocoEditorNome extends FocusAdapter {

	private final PainelContribuinte painel;

	FocoEditorNome(PainelContribuinte painel) {
		this.painel = painel;
	}

	@Override
	public void focusLost(FocusEvent evento) {
		PainelContribuinte.nomeEditado(painel, evento);
	}
}
