package serpro.ppgd.irpf.gui.resumo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import serpro.ppgd.irpf.ObservadorModeloDeclaracao;

final class FocoMarcaAlteracao4 extends FocusAdapter {

	FocoMarcaAlteracao4(PainelAbaParcelamento painel) {
	}

	@Override
	public final void focusGained(FocusEvent focusevent) {
		// Gaining focus enables the model-change flag that the observers check.
		ObservadorModeloDeclaracao.ativo = true;
	}
}
