/*
 * Recomputes the declaration's incentive deduction limits whenever a donation is inserted, removed
 * or edited. On insert it subscribes to the donation's code, paid value and non-deductible
 * portion, and on removal it unsubscribes from the same three. A change to any of them therefore
 * leads to a new call to IncentiveDeductionCalculator.applyIncentiveLimits.
 */
package classes;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.doacoes.Doacao;
import serpro.ppgd.negocio.Observador;

public final class DoacaoObserver extends Observador {

	private DeclaracaoIRPF declaracao = null;

	public DoacaoObserver(DeclaracaoIRPF declaracao) {
		this.declaracao = declaracao;
	}

	public final void notifica(Object aOrigem, String aEvento, Object postComando, Object antesComando) {

		if (aEvento != null) {

			if (aEvento.equals("ObjetoInserido")) {
				((Doacao) antesComando).getCodigo().addObservador(this);
				((Doacao) antesComando).getValorPago().addObservador(this);
				((Doacao) antesComando).getParcelaNaoDedutivel().addObservador(this);
			}
			else if (aEvento.equals("ObjetoRemovido")) {
				((Doacao) antesComando).getValorPago().removeObservador(this);
				((Doacao) antesComando).getParcelaNaoDedutivel().removeObservador(this);
				((Doacao) antesComando).getCodigo().removeObservador(this);
			}

		}

		// Runs on every notification, including one with a null event.
		IncentiveDeductionCalculator.applyIncentiveLimits(declaracao);
	}

}
