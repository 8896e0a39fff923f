/*
 * Reacts to the comparative-result choice for the foreign rural activity calculation. Choosing the
 * complete form empties the collection of losses to offset in the foreign result, and choosing the
 * simplified form refreshes the declaration through DeclarationSaver.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.atividaderural.exterior.ARExterior;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.comparativo.ComparativoListener;

final class ApuracaoExteriorListener implements ComparativoListener {

	private final ARExterior apuracaoExterior;

	private final DeclaracaoIRPF declaracao;

	ApuracaoExteriorListener(PainelApuracaoResultado painelApuracaoResultado,
			ARExterior apuracaoExterior, DeclaracaoIRPF declaracao) {
		this.apuracaoExterior = apuracaoExterior;
		this.declaracao = declaracao;
	}

	@Override
	public final void onAtualizarCompleta() {
		apuracaoExterior.getApuracaoResultado().getPrejuizoCompensar().clear();
	}

	@Override
	public final void onAtualizarSimplificada() {
		DeclarationSaver.atualizarDeclaracao(null, declaracao);
	}

}
