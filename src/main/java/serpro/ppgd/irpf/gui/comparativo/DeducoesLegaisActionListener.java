/*
 * Handles selection of the deduções legais radio item. It first clears the static
 * ObservadorModeloDeclaracao.ativo flag, then hands the event to DeclarationSaver.handleTypeChange
 * with a null second argument.
 */
package serpro.ppgd.irpf.gui.comparativo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import serpro.ppgd.irpf.ObservadorModeloDeclaracao;
import serpro.ppgd.irpf.gui.DeclarationSaver;

final class DeducoesLegaisActionListener implements ActionListener {

	@SuppressWarnings("unused")
	private PainelComparativoAuxiliar auxiliar;

	DeducoesLegaisActionListener(PainelComparativoAuxiliar auxiliar) {
		this.auxiliar = auxiliar;
	}

	@Override
	public final void actionPerformed(ActionEvent ae) {
		ObservadorModeloDeclaracao.ativo = false;
    DeclarationSaver.handleTypeChange(ae, null);
	}

}
