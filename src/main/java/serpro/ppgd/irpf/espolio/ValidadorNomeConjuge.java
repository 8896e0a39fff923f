/*
 * Validator on the spouse name that runs the inherited Validacao check only when
 * morteAmbosConjugesInventarioConjunto equals Logico.SIM.
 */
package serpro.ppgd.irpf.espolio;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorNomeConjuge extends Validacao {
	
	private Espolio espolio;

	ValidadorNomeConjuge(final Espolio espolio, final byte severidade) {
		super((byte) 3);
		
		this.espolio = espolio;
	}
	
	@Override
	public final RetornoValidacao validarImplementado() {
		// Otherwise null is returned, so a name that ConjugeObservador has cleared and locked does
		// not block the sheet.
		if (espolio.morteAmbosConjugesInventarioConjunto.asString().equals(Logico.SIM)) {
			return super.validarImplementado();
		}
		else return null;
	}
}
