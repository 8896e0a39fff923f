/*
 * Focus listener that switches the global ObservadorModeloDeclaracao.ativo flag on at focus gain,
 * arming the quota and debit notices; it never turns it off.
 */
package serpro.ppgd.irpf.gui.resumo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import serpro.ppgd.irpf.ObservadorModeloDeclaracao;

final class FocoQuotasMarcaAlteracao extends FocusAdapter {

	FocoQuotasMarcaAlteracao(PainelAbaParcelamento painel) {
	}

	@Override
	public final void focusGained(FocusEvent focusevent) {
		ObservadorModeloDeclaracao.ativo = true;
	}
}
