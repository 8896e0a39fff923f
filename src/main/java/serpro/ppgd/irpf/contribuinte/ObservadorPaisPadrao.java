/*
 * Puts the country back to code "105" (Brazil, per the CEP validator) whenever the new value
 * reported is blank after trimming.
 */
package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.negocio.Observador;

final class ObservadorPaisPadrao extends Observador {

	private Contribuinte contribuinte;
	
	ObservadorPaisPadrao(final Contribuinte contribuinte) {
		super();
		this.contribuinte = contribuinte;
	}

	public final void notifica(Object produtor, String evento, Object valorAntigo, Object valorNovo) {
		if (valorNovo.toString().trim().isEmpty())
			this.contribuinte.getPais().setConteudo("105");
	}
}
