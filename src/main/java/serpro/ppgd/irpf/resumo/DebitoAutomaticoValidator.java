package serpro.ppgd.irpf.resumo;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * Essa classe valida o débito automático: se ele estiver habilitado e houver
 * saldo de imposto a pagar diferente de zero, a resposta é obrigatória.
 *
 */
final class DebitoAutomaticoValidator extends ValidadorNaoNulo {

	// A instância de CalculoImposto a ser validada
	private CalculoImposto calculoImposto;

	/**
	 * The severity argument is ignored; the validator always uses 3.
	 */
	DebitoAutomaticoValidator(CalculoImposto pCalculoImposto, byte pSeveridade) {
		super((byte) 3);

		calculoImposto = pCalculoImposto;
	}

	/* (sem Javadoc)
	 * @see ValidadorNaoNulo#validarImplementado()
	 */
	@Override
	public final RetornoValidacao validarImplementado() {
		// se o débito automático estiver habilitado e o saldo de imposto a pagar for diferente de zero
		if(calculoImposto.getDebitoAutomatico().isHabilitado() && !calculoImposto.getSaldoImpostoPagar().comparacao("=","0,00")){
			// The message is set before delegating so the inherited non-null check reports this
			// text when the answer is empty.
			setMensagemValidacao(Mensagens.getMensagem("calculo_imposto_debito_automatico_sem_resposta"));
			return super.validarImplementado();
		}
		// A disabled field or a zero balance needs no answer.
		return null;
	}
}
