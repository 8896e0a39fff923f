/*
 * Warns, with severity 2 instead of the 3 used by the other validators here, when a main
 * occupation is filled in for one of the natures listed below.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
Alerta Ocupação Principal desnecessariamente informada
[Natureza da ocupação 13, 14, 61, 71, 62, 72]
*/

final class ValidadorOcupacaoPrincipalDesnecessaria extends ValidadorNaoNulo {
	
	private Contribuinte contribuinte;
	
	ValidadorOcupacaoPrincipalDesnecessaria(final Contribuinte contribuinte, final byte severidade) {
		// Severity 2 marks this result as an alert rather than an error.
		super((byte) 2);
		this.contribuinte = contribuinte;
	}
	
	public final RetornoValidacao validarImplementado() {
		// Se a ocupação não está vazia para essas naturezas, a mesma é desnecessária
		if (!this.contribuinte.getOcupacaoPrincipal().isVazio()){
			final String naturezaOcupacao = this.contribuinte.naturezaOcupacao.asString();
			// For example, nature "61" with occupation "123" returns ocup_principal_desnecessaria,
			// while nature "81", which is not in this list, returns null.
			if (naturezaOcupacao.equals("13") ||
				naturezaOcupacao.equals("14") ||
				naturezaOcupacao.equals("61") ||
				naturezaOcupacao.equals("62") ||
				naturezaOcupacao.equals("71") ||
				naturezaOcupacao.equals("72") ) {
				return new RetornoValidacao(Mensagens.getMensagem("ocup_principal_desnecessaria"), 
					(byte) 2);
			}
		}
		// An empty occupation, or a nature outside the list, needs no alert.
		return null;
	}
}
