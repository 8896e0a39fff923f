/*
 * Left-pads the main-occupation code with zeros to three characters each time it notifies a
 * change, then writes the result back.
 */
package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.negocio.Observador;

final class ObservadorPadOcupacaoPrincipal extends Observador {

	private Contribuinte contribuinte;
	
	ObservadorPadOcupacaoPrincipal(final Contribuinte contribuinte) {
		super();
		this.contribuinte = contribuinte;
	}

	public final void notifica(Object produtor, String evento, Object valorAntigo, Object valorNovo) {
		String ocupacaoPrincipalAux = this.contribuinte.getOcupacaoPrincipal().getConteudoFormatado().trim();
		// For example "7" becomes "007" and "42" becomes "042"; an empty code stays empty, and
		// codes of three or more characters are untouched.
		while (!ocupacaoPrincipalAux.equals("") && ocupacaoPrincipalAux.length() < 3)
			ocupacaoPrincipalAux = "0" + ocupacaoPrincipalAux;
		this.contribuinte.getOcupacaoPrincipal().setConteudo(ocupacaoPrincipalAux);
	}
}
