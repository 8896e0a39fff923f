/*
 * Focus listener that sets ObservadorModeloDeclaracao.ativo to true when its component gains
 * focus, enabling the flag-guarded quota and debit notices; it never clears it.
 */
package serpro.ppgd.irpf.gui.resumo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import serpro.ppgd.irpf.ObservadorModeloDeclaracao;

final class FocoOpcaoPrimeiraQuotaMarcaAlteracao extends FocusAdapter {

	FocoOpcaoPrimeiraQuotaMarcaAlteracao(PainelAbaParcelamento painel) {
	}

	@Override
	public final void focusGained(FocusEvent focusevent) {
		ObservadorModeloDeclaracao.ativo = true;
	}
}
