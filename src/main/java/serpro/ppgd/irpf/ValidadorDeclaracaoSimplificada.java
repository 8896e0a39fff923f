package serpro.ppgd.irpf;

import classes.Mensagens;
import classes.TipoDeclaracao;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Validador para evitar que exista uma declaracao simplificada (AES) do tipo simplificada
 * 
 */
final class ValidadorDeclaracaoSimplificada extends Validacao {

	private IdentificadorDeclaracao declaracao;

	/**
	 * Construtor default de ValidadorDeclaracaoSimplificada.
	 * 
	 * @param identificador Objeto contendo informacoes sobre a declaracao.
	 * @param severidade ignorado; a severidade e sempre de erro.
	 */
	ValidadorDeclaracaoSimplificada(IdentificadorDeclaracao identificador, byte severidade) {
		super((byte) 3);
		
		declaracao = identificador;
	}

	/**
	 * Efetua a validacao conforme o tipo AES e o tipo da declaracao.
	 *
	 * @return RetornoValidacao correspondente às exceções encontradas. Null se inexistirem.
	 */
	public final RetornoValidacao validarImplementado() {
		RetornoValidacao retorno = null;

		// Fails when the AES type is B or C and the declaration type code is "1".
		if ((declaracao.tipoDeclaracaoAES.naoFormatado().equals(TipoDeclaracao.TIPO_AES_B.getCodigo())
				|| declaracao.tipoDeclaracaoAES.naoFormatado().equals(TipoDeclaracao.TIPO_AES_C.getCodigo()))
				&& declaracao.tipoDeclaracao.naoFormatado().equals("1")) {
				
			// Severity is written out here instead of using getSeveridade, although both are 3.
			retorno = new RetornoValidacao(
					Mensagens.getMensagem("msg_declaracao_simplificada_invalida"),
					(byte) 3);

		}

		return retorno;
	}
}
