package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 Valida informações, quando o contribuinte reside no BRASIL, a partir de uma mensagem definida  
 */

final class ValidadorNaoExteriorObrigatorio extends ValidadorNaoNulo {
	
	private Contribuinte contribuinte;
	
	ValidadorNaoExteriorObrigatorio(
		final Contribuinte contribuinte,
		final byte severidade) {
		super((byte) 3);
		this.contribuinte = contribuinte;
	}
	
	public final RetornoValidacao validarImplementado() {
		/*
		 Não tem crítica de alguns campos para os contribuintes residentes no Exterior
		 */
		if (this.contribuinte.exterior.getConteudoFormatado().equals(Logico.SIM)){
			return null;
		}
		
		/*
		 Caso contrário, passa a operação para a classe pai
		 */
		return super.validarImplementado();
	}
}
