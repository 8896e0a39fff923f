/*
 * Reacts to the comparative-result choice for the Brazil rural activity calculation. Choosing the
 * complete form empties the collection of losses to offset in the Brazil result, and choosing the
 * simplified form refreshes the declaration through DeclarationSaver.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.atividaderural.brasil.ARBrasil;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.gui.comparativo.ComparativoListener;

final class ApuracaoBrasilListener implements ComparativoListener {

	private final ARBrasil apuracaoBrasil;

	private final DeclaracaoIRPF declaracao;

	ApuracaoBrasilListener(PainelApuracaoResultado painelApuracaoResultado,
			ARBrasil apuracaoBrasil, DeclaracaoIRPF declaracao) {
		this.apuracaoBrasil = apuracaoBrasil;
		this.declaracao = declaracao;
	}

	@Override
	public final void onAtualizarCompleta() {
		apuracaoBrasil.getApuracaoResultado().getPrejuizoCompensar().clear();
	}

	@Override
	public final void onAtualizarSimplificada() {
		DeclarationSaver.atualizarDeclaracao(null, declaracao);
	}

}
