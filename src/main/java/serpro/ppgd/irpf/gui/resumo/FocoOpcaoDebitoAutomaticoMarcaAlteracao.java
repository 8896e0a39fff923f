/*
 * Focus listener that turns on the shared ObservadorModeloDeclaracao.ativo flag whenever its
 * component gains focus, so flag-guarded notices can fire. It never clears the flag.
 */
package serpro.ppgd.irpf.gui.resumo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import serpro.ppgd.irpf.ObservadorModeloDeclaracao;

final class FocoOpcaoDebitoAutomaticoMarcaAlteracao extends FocusAdapter {

	FocoOpcaoDebitoAutomaticoMarcaAlteracao(PainelAbaParcelamento painel) {
	}

	@Override
	public final void focusGained(FocusEvent focusevent) {
		ObservadorModeloDeclaracao.ativo = true;
	}
}
