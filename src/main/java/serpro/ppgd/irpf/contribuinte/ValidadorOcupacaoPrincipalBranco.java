package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
Erro de validação Ocupação Principal não informada
*/
final class ValidadorOcupacaoPrincipalBranco extends ValidadorNaoNulo {
	
	private Contribuinte contribuinte;
	
	ValidadorOcupacaoPrincipalBranco(final Contribuinte contribuinte, final byte severidade) {
		super((byte) 3);
		this.contribuinte = contribuinte;
	}

	public final RetornoValidacao validarImplementado() {
		/*
		 [Natureza da ocupação	13, 14, 61, 62, 71, 72, 81], é facultado a informação 
		 do código da "Ocupação Principal":
		 */
		final String naturezaOcupacao = this.contribuinte.naturezaOcupacao.asString();
		// For these natures the occupation is optional, so they return before any check.
		if (	naturezaOcupacao.equals("13") ||
				naturezaOcupacao.equals("14") ||
				naturezaOcupacao.equals("61") ||
				naturezaOcupacao.equals("62") ||
				naturezaOcupacao.equals("71") ||
				naturezaOcupacao.equals("72") ||
				naturezaOcupacao.equals("81")
				){
			return null;
		}

		/*[Natureza da ocupação	<> 13, 14, 61, 62, 71, 72, 81], a ocupação principal não faculta,
		tem que ter informação preenchida.
		 */
		if (this.contribuinte.ocupacaoPrincipal.isVazio() || 
				this.contribuinte.ocupacaoPrincipal.getIndiceElementoTabela() == -1 ) {
			// An index of -1 means the text matches no table entry, and it is treated like an
			// empty field.
			return new RetornoValidacao(Mensagens.getMensagem("ocup_principal_branco"), (byte) 3);
		}
		return null;
	}
}
