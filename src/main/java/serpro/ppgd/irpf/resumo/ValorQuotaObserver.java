package serpro.ppgd.irpf.resumo;

import serpro.ppgd.negocio.Observador;

/**
 * <p>
 * Essa classe foi criada para acompanhar o valor de quotas e o número de quotas.
 * </p>
 * <p>
 * Sempre que notificada, se houver saldo de imposto a pagar, o valor de cada
 * quota é recalculado como o saldo dividido pelo número de quotas. O número de
 * quotas é uma informação acompanhada, mas não recalculada.
 * </p>
 *
 */
public final class ValorQuotaObserver extends Observador {

	// A instância de CalculoImposto que será acompanhada
	private CalculoImposto calculoImposto;

	public ValorQuotaObserver(CalculoImposto pCalculoImposto) {
		calculoImposto = pCalculoImposto;
	}

	/* (sem Javadoc)
	 * @see Observador#notifica(Object, String, Object, Object)
	 */
	public final void notifica(Object obs, String propriedade, Object valor, Object valorNovo) {
		// An empty balance leaves the quota value untouched; for example a balance of 900,00 with
		// 3 quotas gives 300,00.
		if(!calculoImposto.getSaldoImpostoPagar().isVazio())
			calculoImposto.getValorQuota().setConteudo( calculoImposto.getSaldoImpostoPagar()
	                                                                 .operacao('/',calculoImposto.getNumQuotas().getConteudoFormatado()) );
	}

}
