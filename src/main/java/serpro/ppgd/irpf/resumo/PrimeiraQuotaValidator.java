package serpro.ppgd.irpf.resumo;

import classes.Mensagens;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * Essa classe valida o indicador da primeira quota na tela ImpostoRendaPagar.
 * Quando o indicador estiver editável, uma resposta vazia ou igual a "2"
 * gera uma mensagem de erro.
 *
 */
final class PrimeiraQuotaValidator extends ValidadorNaoNulo {

	// A instância de CalculoImposto a ser validada
	private CalculoImposto calculoImposto;

	/**
	 * The severity argument is ignored; 3 is always used.
	 */
	PrimeiraQuotaValidator(CalculoImposto pCalculoImposto, byte pSeveridade) {
		super((byte) 3);

		calculoImposto = pCalculoImposto;
	}

	/* (sem Javadoc)
	 * @see ValidadorNaoNulo#validarImplementado()
	 */
	@Override
	public final RetornoValidacao validarImplementado() {
		// se for possivel preencher o indicador da primeira quota
		if(!calculoImposto.getIndicadorPrimeiraQuota().isReadOnly()){
			//A informação não esteja preenchida ou
			//esteja preenchida com "2"
			if(getInformacao().isVazio() || getInformacao().asString().equals("2")){
				// "2" is rejected like an empty answer, so the updater's reset value of "2" forces
				// the user to answer once the field becomes editable.
				return new RetornoValidacao(Mensagens.getMensagem("calculo_imposto_quota_sem_resposta"),(byte) 3);
			}
		}

		return null;
	}
}
