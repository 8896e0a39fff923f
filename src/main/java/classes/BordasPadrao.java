package classes;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

import serpro.ppgd.negocio.Valor;

/** Fixed values the income program's screens show, and the border of the tables' cells. */
public final class BordasPadrao {

	/** Border of a table cell drawn by the screens' renderers: a little space around the text. */
	public static final Border bordaCelula = BorderFactory.createEmptyBorder(0, 4, 0, 4);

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
