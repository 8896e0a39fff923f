package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 Valida CEP quando for zero e o Contribuinte residir no Brasil 
 */

final class ValidadorCepZerado extends ValidadorNaoNulo {
	
	private Contribuinte contribuinte;
	
	ValidadorCepZerado(final Contribuinte contribuinte, final byte severidade) {
		super((byte) 3);
		this.contribuinte = contribuinte;
	}
	
	/**
	 * Residents abroad return before the check. For everyone else, a CEP of eight zeros yields
	 * cep_zerado at severity 3. Any other CEP returns null.
	 */
	public final RetornoValidacao validarImplementado() {
		RetornoValidacao retorno = null;
		/*
		 Não tem crítica do CEP para os contribuintes residentes no exterior
		 */
		if (this.contribuinte.exterior.getConteudoFormatado().equals(Logico.SIM)){
			return null;
		}
		
		if (this.contribuinte.getCep().asString().equals("00000000")){
			retorno = new RetornoValidacao(Mensagens.getMensagem("cep_zerado"), 
				(byte) 3);
		}
		/*
		 Caso tenha criado um retorno, retorna.
		 */
		return retorno;
	}
}
