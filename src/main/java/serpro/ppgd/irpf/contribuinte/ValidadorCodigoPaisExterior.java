package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCodigo;

/**
 Verifica se foi informado o código do País
 */

final class ValidadorCodigoPaisExterior extends ValidadorCodigo {

	private Contribuinte contribuinte; // Invólucro do Contribuinte 
	
	ValidadorCodigoPaisExterior(
		final Contribuinte contribuinte,
		final byte severidade,
		final	String mensagem) {
		super((byte) 3, mensagem);
		this.contribuinte = contribuinte;
	}
	
	/**
	 * Brazil (105) is exempt. Any other code, including an empty one, goes to the parent code
	 * check with the constructor message.
	 */
	public final RetornoValidacao validarImplementado() {
		/*
		 Somente valida o campo se não for pelo código do Brasil
		 */
		if("105".equals(this.contribuinte.getPais().getConteudoFormatado()))
			return null;
		/*
		 Caso contrário, passa a operação para a classe pai
		 */
		return super.validarImplementado();
	}
}
