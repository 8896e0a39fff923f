/* Stand-in for the platform library: the results of all validators of a field. */
package serpro.ppgd.negocio;

import java.util.ArrayList;

public class RetornosValidacoes extends ArrayList<RetornoValidacao> {

	private static final long serialVersionUID = 1L;

	private static final RetornoValidacao VALIDO = new RetornoValidacao(null, (byte) 0);

	/** The first result of the highest severity; a valid result when there is none. */
	public RetornoValidacao getPrimeiroRetornoValidacaoMaisSevero() {
		RetornoValidacao pior = VALIDO;
		for (RetornoValidacao r : this) {
			if (r.getSeveridade() > pior.getSeveridade()) {
				pior = r;
			}
		}
		return pior;
	}
}
