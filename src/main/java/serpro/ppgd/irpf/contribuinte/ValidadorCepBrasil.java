/*
 * Applies the inherited CEP validation only when the contribuinte's country code is "105"
 * (Brazil); any other country skips it.
 */
package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCEP;

final class ValidadorCepBrasil extends ValidadorCEP {
	
	private Contribuinte contribuinte;
	
	ValidadorCepBrasil(final Contribuinte contribuinte, final byte severidade) {
		super((byte) 3);
		this.contribuinte = contribuinte;
	}
	
	public final RetornoValidacao validarImplementado() {
		// Verifica se o código do país é 105 Brasil
		if (!this.contribuinte.pais.getConteudoFormatado().equals("105")){
			// A CEP from another country is not checked, so no error is reported.
			return null;
		}
		return super.validarImplementado();
	}
}
