package serpro.ppgd.irpf;

import classes.Mensagens;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.Validador;

/**
 * Validador do Numero do recibo do exercicio anterior de uma declaracao retificadora.
 * 
 */
final class ValidadorNumRecibo extends ValidadorDefault {

	private IdentificadorDeclaracao declaracao;

	/**
	 * Construtor default de ValidadorNumRecibo.
	 * 
	 * @param identificador Objeto contendo informacoes sobre a declaracao.
	 * @param severidade ignorado; a severidade e sempre de erro.
	 */
	ValidadorNumRecibo(IdentificadorDeclaracao identificador, byte severidade) {
		super((byte) 3);
		
		declaracao = identificador;
	}

	/**
	 * Efetua a validacao.
	 *
	 * @return RetornoValidacao correspondente às exceções encontradas. Null se inexistirem.
	 */
	public final RetornoValidacao validarImplementado() {
		RetornoValidacao retorno = null;

		// Only an explicit NAO skips the check; an empty flag still leads on to number validation.
		if(declaracao.declaracaoRetificadora.asString().equals(Logico.NAO)){
			return retorno;
		}

		// Twelve zeros are rejected before the general check, whatever validarNrRecibo would say
		// about them.
		if (getInformacao().asString().equals("000000000000")
				|| !(Validador.validarNrRecibo(getInformacao().asString()))) {

			retorno = new RetornoValidacao
					(
						Mensagens.getMensagem(
								"num_recibo_invalido",
								new String[] { ConstantesGlobais.EXERCICIO }),
								getSeveridade()
					);
		}

		return retorno;
	}
}
