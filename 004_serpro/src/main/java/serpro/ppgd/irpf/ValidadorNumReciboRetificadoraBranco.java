package serpro.ppgd.irpf;

import classes.Mensagens;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Validador do Numero do recibo do exercicio anterior de uma declaracao retificadora em branco.
 * 
 */
final class ValidadorNumReciboRetificadoraBranco extends ValidadorNaoNulo {

	private IdentificadorDeclaracao declaracao;

	/**
	 * Construtor default de ValidadorNumReciboRetificadoraBranco.
	 * 
	 * @param identificador Objeto contendo informacoes sobre a declaracao.
	 * @param severidade ignorado; a severidade e sempre de erro.
	 */
	ValidadorNumReciboRetificadoraBranco(IdentificadorDeclaracao identificador, byte severidade) {
		// Severity is fixed at 3 whatever the caller passes.
		super((byte) 3);
		
		declaracao = identificador;
	}

	/**
	 * Efetua a validacao caso o asString do campo valor a ser validado seja em branco.
	 *
	 * @return RetornoValidacao correspondente às exceções encontradas. Null se inexistirem.
	 */
	public final RetornoValidacao validarImplementado() {
		RetornoValidacao retorno = null;

		// Runs only when the retificadora flag is set and is not NAO; an empty flag skips the
		// check entirely.
		if (!(declaracao.declaracaoRetificadora.asString().equals(Logico.NAO))
				&& !(declaracao.declaracaoRetificadora.isVazio())) {
			// Espólio comes before saída, so a declaration that is both gets the espólio message.
			if (declaracao.isEspolio()) {
				setMensagemValidacao(Mensagens.getMensagem("num_recibo_dec_retif_espolio_branco"));
			} else if (declaracao.isSaida()) {
				setMensagemValidacao(Mensagens.getMensagem("num_recibo_dec_retif_saida_branco"));
			} else {
				setMensagemValidacao(Mensagens.getMensagem(
						"num_recibo_dec_retif_branco",
						new String[] { ConstantesGlobais.EXERCICIO }));
			}
			// The emptiness test itself is done by the superclass, using the message chosen just
			// above.
			retorno = super.validarImplementado();
		}

		return retorno;
	}
}
