/*
 * Requires a country only for a contribuinte living abroad: when exterior is SIM and the country
 * is empty, it reports pais_branco.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

final class ValidadorPaisBranco extends ValidadorNaoNulo {

	private Contribuinte contribuinte;
	
	ValidadorPaisBranco(
		final Contribuinte contribuinte, 
		final byte severidade){
		super((byte) 3);
		this.contribuinte = contribuinte;
	}
	
	public final RetornoValidacao validarImplementado() {
		// Se for exterior = "N" então não tem que validar Pais
		if (this.contribuinte.getExterior().asString().equals(Logico.SIM))
			if (this.contribuinte.getPais().isVazio())
				return new RetornoValidacao(Mensagens.getMensagem("pais_branco"), 
					this.getSeveridade());
		// Reached when exterior is not SIM or a country is filled in; null means no error.
		return null;
	}
}
