package serpro.ppgd.irpf.resumo;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * <p>
 * Essa classe valida o grupo Informações Bancárias.
 * </p>
 * <p>
 * O validador verifica se o Débito Automático está autorizado e, nesse caso,
 * se banco, agência e conta de crédito foram preenchidos.
 * </p>
 */
public final class BancoInfoValidator extends ValidadorNaoNulo {

	// A instância de CalculoImposto a ser validada
	private CalculoImposto calculoImposto;

	/**
	 * The severity argument is ignored; 3 is always used, both here and in the returned result.
	 */
	public BancoInfoValidator(byte pSeveridade, CalculoImposto pImposto) {
		super((byte) 3);
		this.calculoImposto = pImposto;
	}

	/* (sem Javadoc)
	 * @see ValidadorNaoNulo#validarImplementado()
	 */
	@Override
	public final RetornoValidacao validarImplementado() {
		//O campo de débito automático foi definido como autorizado
		if (calculoImposto.getDebitoAutomatico().asString().equals("autorizado")) {
			//Dados bancário devem ser preenchidos de forma obrigatória
			if (calculoImposto.getBanco().isVazio() ||
					calculoImposto.getContaCredito().isVazio() ||
					calculoImposto.getAgencia().isVazio()) {
				// Only bank, account and agency are required; the check digits of agency and
				// account are not checked.
				return new RetornoValidacao(Mensagens.getMensagem("calculo_imposto_info_bancarias_vazia"), (byte) 3);
			}
		}

		// null means the group is valid, including whenever debit is not "autorizado".
		return null;
	}
}
