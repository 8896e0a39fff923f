/*
 * Validator on the spouse CPF that applies the inherited Validacao check only when
 * morteAmbosConjugesInventarioConjunto equals Logico.SIM.
 */
package serpro.ppgd.irpf.espolio;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorCpfConjuge extends Validacao {
	
	private Espolio espolio;

	ValidadorCpfConjuge(Espolio espolio, final byte severidade) {
		super((byte) 3);
		
		this.espolio = espolio;
	}

	@Override
	public final RetornoValidacao validarImplementado() {
		
		// Returning null means no error, so the CPF passes whenever the both-spouses option is
		// off.
		if (espolio.morteAmbosConjugesInventarioConjunto.asString().equals(Logico.SIM))
			return super.validarImplementado();
		else return null;	
	}	
}
