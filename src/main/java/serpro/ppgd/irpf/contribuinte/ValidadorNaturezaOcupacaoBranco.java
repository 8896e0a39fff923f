/*
 * Requires the occupation nature to be chosen from its table before running the inherited not-null
 * check.
 */
package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

final class ValidadorNaturezaOcupacaoBranco extends ValidadorNaoNulo {

	private Contribuinte contribuinte = null;
	
	ValidadorNaturezaOcupacaoBranco(final Contribuinte contribuinte, final byte severidade) {
		super((byte) 3);
		this.contribuinte = contribuinte;
	}
	
	public final RetornoValidacao validarImplementado() {
		// Caso o usuário não tenha escolhido a natureza ou tenha escolhido vazio, 
		// retorna inválido. 
		if (this.contribuinte.naturezaOcupacao.isVazio() ||
			this.contribuinte.naturezaOcupacao.getIndiceElementoTabela() == -1 ) {
			// Covers both an empty field and content matching no table entry (index -1); either
			// yields natureza_ocup_branco with severity 3.
			return new RetornoValidacao(Mensagens.getMensagem("natureza_ocup_branco"), 
				(byte) 3);
		}
		// Reached only when a table entry is selected.
		return super.validarImplementado();
	}
}
