/*
 * Keeps the current-year and prior-year totals of a Bens collection in step with its items. On an
 * insert or removal event it attaches itself to, or detaches itself from, both value fields of the
 * affected Bem, so later edits to those values also call notifica. Every notification, whatever
 * the event, recomputes the current-year total and then the prior-year total from the full item
 * list.
 */
package classes;

import java.util.List;

import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.bens.Bens;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class BensTotalsObserver extends Observador {

	private Bens bens =  null;

	public BensTotalsObserver(Bens bens) {
		this.bens = bens;
	}

	/**
	 * On insert and removal events the fourth argument is cast to the Bem being added or removed.
	 * Other non-null events and a null event skip straight to the recount.
	 */
	public final void notifica(Object aOrigem, String aEvento, Object postComando, Object antesComando) {

		if (aEvento != null) {

			if (aEvento.equals("ObjetoInserido")) {
				((Bem) antesComando).getValorExercicioAtual().addObservador(this);
				((Bem) antesComando).getValorExercicioAnterior().addObservador(this);
			}
			else if (aEvento.equals("ObjetoRemovido")) {
				((Bem) antesComando).getValorExercicioAtual().removeObservador(this);
				((Bem) antesComando).getValorExercicioAnterior().removeObservador(this);
			}

		}

		Valor total = new Valor();

		Bem bem = null;

		bens.getTotalExercicioAtual().clear();

		List<Bem> bensExercicioAtual = (List<Bem>) (List) bens.recuperarLista();

		for (int j = 0; j <= bensExercicioAtual.size() - 1; j++) {

			bem = bensExercicioAtual.get(j);
			// Summing starts from a fresh Valor, so an empty list gives an empty total, and items
			// of 100,00 and 50,00 give 150,00.
			total.append('+', bem.getValorExercicioAtual());

		}

		bens.getTotalExercicioAtual().setConteudo(total);

		// Runs after the current-year total so that both totals reflect the same item list.
		updatePreviousYearTotal();
	}

	private void updatePreviousYearTotal() {

		Valor total = new Valor();
		Bem bem = null;

		List<Bem> bensExercicioAnterior = (List<Bem>) (List) bens.recuperarLista();

		for (int j = 0; j <= bensExercicioAnterior.size() - 1; j++) {

			bem = bensExercicioAnterior.get(j);
			total.append('+', bem.getValorExercicioAnterior());

		}

		bens.getTotalExercicioAnterior().setConteudo(total);
	}

}
