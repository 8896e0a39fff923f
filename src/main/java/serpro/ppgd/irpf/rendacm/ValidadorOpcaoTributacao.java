/*
 * Validates a tax-option value against its titular, reporting the message supplied at
 * construction.
 */
package serpro.ppgd.irpf.rendacm;

import serpro.ppgd.irpf.Validacao;
import serpro.ppgd.negocio.RetornoValidacao;

final class ValidadorOpcaoTributacao extends Validacao{

	private RendAcmTitular titular;
	
	ValidadorOpcaoTributacao(RendAcmTitular titular, byte codigo, String mensagemValidacao) {
		super((byte) 3, mensagemValidacao);
		this.titular = titular;
	}
	
	@Override
	public final RetornoValidacao validarImplementado() {
		//erro se a opcao estiver vazia ou se a informacao for "V"
		if( !titular.getOpcaoTributacao().isVazio() && !getInformacao().asString().equals("V") ){
			return null;
		}
		// Reached when either condition fails; emptiness is read from the titular's own option
		// while the "V" test reads the information being validated.
		return new RetornoValidacao(getMensagemValidacao(),  getSeveridade());
	}

}
