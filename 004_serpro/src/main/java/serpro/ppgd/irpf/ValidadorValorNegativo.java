package serpro.ppgd.irpf;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

/**
 * Validador para campos tipo Valor que nao deve ter um valor negativo.
 */
public final class ValidadorValorNegativo extends ValidadorDefault {
	
	/**
	 * Construtor default de ValidadorValorNegativo.
	 * 
	 * @param severidade ignorado; a severidade e sempre de erro.
	 */
	public ValidadorValorNegativo(byte severidade) {
		// The severidade argument has no effect; every failure is reported at level 3.
		super((byte) 3);
	}

	/**
	 * Efetua a validacao caso o valor a ser validado seja negativo.
	 *
	 * @return RetornoValidacao correspondente às exceções encontradas. Null se inexistirem.
	 */
	public final RetornoValidacao validarImplementado() {
		RetornoValidacao retorno = null;
		
		// The cast fails at runtime if this validator is attached to anything other than a Valor.
		Valor valor = (Valor)getInformacao();
		
		// Zero passes; only amounts strictly below "0,00" are rejected.
		if (valor.comparacao("<", "0,00")) {
			retorno = new RetornoValidacao("Valor negativo", this.getSeveridade());
		}

		return retorno;
	}
}
