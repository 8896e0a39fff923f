/*
 * Rejects an alimentando name already used in the declaration's alimentando list, returning a
 * severity-3 message. The observer that creates it supplies the declaration.
 */
package serpro.ppgd.irpf;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class AlimentandoNomeDuplicadoValidator extends ValidadorDefault {

	private AlimentandoObserver observador;

	/**
	 * Severity is fixed at 3 whatever tipo is passed.
	 */
	AlimentandoNomeDuplicadoValidator(AlimentandoObserver observador, byte tipo) {
		super((byte) 3);
		this.observador = observador;
	}


	public final RetornoValidacao validarImplementado() {
		if (observador.declaracao.getAlimentandos().isNomeDuplicado(getInformacao().asString()) == true) {
				return (new RetornoValidacao(Mensagens.getMensagem("alimentando_nome_duplicado"), (byte) 3));
		} else {
			// Null means the name passed the check.
			return null;
		}
    }
}
