/*
 * Keeps the current-year and prior-year totals of a Dividas collection in step with its items. On
 * insert and removal events it subscribes to, or unsubscribes from, both value fields of the
 * affected Divida, so editing either value later triggers another notification. Each call, for any
 * event including null, rebuilds the current-year total and then the prior-year total by summing
 * across the whole list.
 */
package classes;

import java.util.List;

import serpro.ppgd.irpf.dividas.Divida;
import serpro.ppgd.irpf.dividas.Dividas;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class DividasTotalsObserver extends Observador {

	private Dividas dividas = null;

	public DividasTotalsObserver(Dividas dividas) {
		this.dividas = dividas;
	}

	/**
	 * For insert and removal events the fourth argument is the Divida concerned and is cast
	 * without a check.
	 */
	public final void notifica(Object aOrigem, String aEvento, Object postComando, Object antesComando) {

		if (aEvento != null) {

			if (aEvento.equals("ObjetoInserido")) {
				((Divida) antesComando).getValorExercicioAtual().addObservador(this);
				((Divida) antesComando).getValorExercicioAnterior().addObservador(this);
			}
			else if (aEvento.equals("ObjetoRemovido")) {
				((Divida) antesComando).getValorExercicioAtual().removeObservador(this);
				((Divida) antesComando).getValorExercicioAnterior().removeObservador(this);
			}

		}

		Valor total = new Valor();

		Divida divida = null;

		List<Divida> dividasExercicioAtual = (List<Divida>) (List) dividas.recuperarLista();

		for (int j = 0; j <= dividasExercicioAtual.size() - 1; j++) {

			divida = dividasExercicioAtual.get(j);
			// Each debt adds its current-year value to a total that starts empty; for example,
			// debts of 2.000,00 and 500,00 total 2.500,00.
			total.append('+', divida.getValorExercicioAtual());

		}

		dividas.getTotalExercicioAtual().setConteudo(total);

		// The prior-year pass reads the same list again and writes the second total field.
		updatePreviousYearTotal();
	}

	private void updatePreviousYearTotal() {

		Valor total = new Valor();
		Divida divida = null;

		List<Divida> dividasExercicioAnterior = (List<Divida>) (List) dividas.recuperarLista();

		for (int j = 0; j <= dividasExercicioAnterior.size() - 1; j++) {

			divida = dividasExercicioAnterior.get(j);
			total.append('+', divida.getValorExercicioAnterior());

		}

		dividas.getTotalExercicioAnterior().setConteudo(total);
	}

}
