/*
 * Focus listener that sets the shared ObservadorModeloDeclaracao.ativo flag to true on focus gain,
 * which arms the flag-guarded notices; it never resets it.
 */
package serpro.ppgd.irpf.gui.resumo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import serpro.ppgd.irpf.ObservadorModeloDeclaracao;

final class FocoDebitoAutomaticoMarcaAlteracao extends FocusAdapter {

	FocoDebitoAutomaticoMarcaAlteracao(PainelAbaParcelamento painel) {
	}

	@Override
	public final void focusGained(FocusEvent focusevent) {
		ObservadorModeloDeclaracao.ativo = true;
	}
}
