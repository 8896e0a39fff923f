package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 Valida informações, quando o contribuinte reside no BRASIL, a partir de uma mensagem definida  
 */

final class ValidadorCampoNaoExterior extends ValidadorNaoNulo {
	
	private Contribuinte contribuinte;
	
	ValidadorCampoNaoExterior(
		final Contribuinte contribuinte,
		final byte severidade,
		final String mensagem) {
		super((byte) 3, mensagem);
		this.contribuinte = contribuinte;
	}
	
	/**
	 * Only S skips the check. Any other value, including empty, goes to the parent's non-null
	 * check with the constructor message.
	 */
	public final RetornoValidacao validarImplementado() {
		/*
		 Não tem crítica de alguns campos para os contribuintes residentes no Exterior
		 */
		if (this.contribuinte.getExterior().getConteudoFormatado().equals(Logico.SIM)){
			return null;
		}
		
		/*
		 Caso contrário, passa a operação para a classe pai
		 */
		return super.validarImplementado();
	}
}
