/*
 * Recomputes the declaration's incentive deduction limits when an EstatutoCriancaAdolescente entry
 * is inserted or removed, or its value changes, by tracking each entry's value field.
 */
package classes;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.eca.EstatutoCriancaAdolescente;
import serpro.ppgd.negocio.Observador;

public final class EstatutoCriancaObserver extends Observador {

	private DeclaracaoIRPF declaracao = null;

	public EstatutoCriancaObserver(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	public final void notifica(Object aOrigem, String aEvento, Object postComando, Object antesComando) {

		if (aEvento != null) {

			if (aEvento.equals("ObjetoInserido"))
				((EstatutoCriancaAdolescente) antesComando).getValor().addObservador(this);
			else if (aEvento.equals("ObjetoRemovido"))
				((EstatutoCriancaAdolescente) antesComando).getValor().removeObservador(this);

			// An ObjetoAremover event returns before recomputing, and a null event never reaches
			// the recomputation.
			if (aEvento.equals("ObjetoAremover")) return;

			IncentiveDeductionCalculator.applyIncentiveLimits(declaracao);
		}

	}

}
