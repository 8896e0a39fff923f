package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 Valida informações quando o contribuinte reside no EXTERIOR a partir de uma mensagem definida  
 */

final class ValidadorDigitosRepetidosExterior extends ValidadorDigitosRepetidos {
	
	private Contribuinte contribuinte;
	
	ValidadorDigitosRepetidosExterior(
		final Contribuinte contribuinte,
		final byte severidade) {
		super((byte) 3);
		this.contribuinte = contribuinte;
	}
	
	public final RetornoValidacao validarImplementado() {
		/*
		 Somente valida o campo se for Exterior
		 */
		if (this.contribuinte.exterior.getConteudoFormatado().equals(Logico.NAO))
			return null;
		/*
		 Caso contrário, passa a operação para a classe pai
		 */
		RetornoValidacao retorno;
		retorno = super.validarImplementado();
		return retorno;
	}
}
