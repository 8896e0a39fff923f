package serpro.ppgd.irpf.resumo;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * <p>
 * Esta classe será responsável por efetuar validações que atinjam um grupo
 * de informações numa mesma tela.
 * </p><p>
 * A classe verifica se o numero de quotas
 * e o valor das quotas foram preenchidos corretamente respeitando a regra:<br>
 * - se houver saldo de impostos a pagar, número e valor de quotas não podem ficar vazios;<br>
 * - se <b>não</b> houver saldo de impostos a pagar, número e valor de quotas
 * <b>não</b> podem ficar preenchidos.
 * </p>
 *
 */
final class QuotaValoresValidator extends ValidadorNaoNulo {

	// Refêrencia para o cálculo de ImpostoRenda
	private CalculoImposto calculoImposto;

	/**
	 * The severity argument is ignored; 3 is always used.
	 */
	QuotaValoresValidator(CalculoImposto pImposto, byte pSeveridade) {
		super((byte) 3);

		calculoImposto = pImposto;
	}

	/* (sem Javadoc)
	 * @see ValidadorNaoNulo#validarImplementado()
	 */
	@Override
	public final RetornoValidacao validarImplementado() {

		// se os impostos a pagar forem maior que zero
		// e o número de quotas continuar vazio
		if(calculoImposto.getSaldoImpostoPagar().comparacao(">","0,00") &&
		   calculoImposto.getNumQuotas().asInteger() == 0) {
				// An empty number of quotas reads as 0, so empty and zero are treated alike.
				return new RetornoValidacao(Mensagens.getMensagem("calculo_imposto_saldo_positivo_quota_vazia"),(byte) 3);
		}
		// se os impostos a pagar forem negativos ou zero
		// e o número de quotas estiver preenchido
		else if(calculoImposto.getSaldoImpostoPagar().comparacao("<=","0,00") &&
				calculoImposto.getNumQuotas().asInteger() > 0) {
					// Any quota count above 0 with no balance to pay is rejected, including a
					// negative balance.
					return new RetornoValidacao(Mensagens.getMensagem("calculo_imposto_saldo_negativo_quota_preenchida"),(byte) 3);
		}
		// se os impostos a pagar forem maior que zero
		// e o valor das quotas continuar vazio
		else if(calculoImposto.getSaldoImpostoPagar().comparacao(">","0,00") &&
				calculoImposto.getValorQuota().comparacao("=","0,00")) {
					// Reached only when the count is filled; a value of exactly 0,00 counts as
					// empty and reuses the count's message.
					return new RetornoValidacao(Mensagens.getMensagem("calculo_imposto_saldo_positivo_quota_vazia"),(byte) 3);
		}
		// se os imposto a pagar forem negativos ou zero
		// e o valor das quotas estiver preenchido
		else if(calculoImposto.getSaldoImpostoPagar().comparacao("<=","0,00") &&
				calculoImposto.getValorQuota().comparacao(">","0,00")) {
					// The order matters: count problems are reported before value problems, and
					// only the first failure is returned.
					return new RetornoValidacao(Mensagens.getMensagem("calculo_imposto_saldo_negativo_valor_quota_preenchida"),(byte) 3);
		}

		return null;
	}

}
