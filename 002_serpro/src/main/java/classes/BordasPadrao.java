package classes;

import serpro.ppgd.negocio.Valor;

/** Fixed values the income program's screens show. */
public final class BordasPadrao {

	/**
	 * Limits of the obligation to deliver the annual adjustment shown in the help of the new
	 * declaration screen: exempt, non-taxable or exclusively taxed income, and assets.
	 */
	public static final Valor primeiroValorAjudaAjuste = new Valor();

	public static final Valor segundoValorAjudaAjuste = new Valor();

	static {
		primeiroValorAjudaAjuste.setConteudo("40.000,00");
		segundoValorAjudaAjuste.setConteudo("300.000,00");
	}

	private BordasPadrao() {
	}
}
