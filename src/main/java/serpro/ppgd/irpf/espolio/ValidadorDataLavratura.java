/*
 * Validator for the deed lavratura date that runs the inherited Validacao check only when
 * tipoJudicial is Logico.NAO, meaning a deed inventory.
 */
package serpro.ppgd.irpf.espolio;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorDataLavratura extends Validacao {
	
	private Espolio espolio;

	ValidadorDataLavratura(final Espolio espolio, final byte severidade) {
		super((byte) 3);
		this.espolio = espolio;
	}
	
	@Override
	public final RetornoValidacao validarImplementado() {
		// Any other tipoJudicial value, including Logico.SIM, returns null and passes.
		if (espolio.tipoJudicial.naoFormatado().equals(Logico.NAO)) {
			return super.validarImplementado();
		}
		
		return null;
	}
}
