package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 Valida informações, quando o contribuinte reside no BRASIL, a partir de uma mensagem definida  
 */

final class ValidadorExteriorNaoNulo extends ValidadorNaoNulo {
	
	private Contribuinte contribuinte;
	
	ValidadorExteriorNaoNulo(
		final Contribuinte contribuinte,
		final byte severidade,
		final String mensagem) {
		super((byte) 3, mensagem);
		this.contribuinte = contribuinte;
	}
	
	/**
	 * Residents abroad (S) skip the parent's non-null check. Any other value is checked using the
	 * message given in the constructor.
	 */
	public final RetornoValidacao validarImplementado() {
		/*
		 Não tem crítica de alguns campos para os contribuintes residentes no Exterior
		 */
		if (this.contribuinte.getExterior().asString().equals(Logico.SIM)){
			return null;
		}
		
		/*
		 Caso contrário, passa a operação para a classe pai
		 */
		return super.validarImplementado();
	}
}
