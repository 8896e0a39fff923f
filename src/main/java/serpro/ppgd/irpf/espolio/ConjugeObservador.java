/*
 * Observer on the both-spouses-died field that unlocks the spouse name and CPF when the new value
 * equals Logico.SIM, and otherwise empties and locks them so no old spouse data stays behind a
 * read-only field.
 */
package serpro.ppgd.irpf.espolio;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;

final class ConjugeObservador extends Observador {
	private Espolio espolio;

	ConjugeObservador(final Espolio espolio) {
		super();
		
		this.espolio = espolio;
	}

	public final void notifica(final Object origem,	final String nomeCampo,	final Object valorAntigo, final Object valor) {
			
		if (valor.toString().equals(Logico.SIM)) {
			espolio.nomeConjugeCompanheiro.setReadOnly(false);
			this.espolio.cpfConjugeCompanheiro.setReadOnly(false);
		}
		else {
			espolio.nomeConjugeCompanheiro.clear();
			this.espolio.cpfConjugeCompanheiro.clear();
			espolio.nomeConjugeCompanheiro.setReadOnly(true);
			this.espolio.cpfConjugeCompanheiro.setReadOnly(true);
		}
	}
}
