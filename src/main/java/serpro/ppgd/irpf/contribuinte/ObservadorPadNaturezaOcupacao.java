/*
 * Pads the occupation-nature code with one leading zero whenever its formatted content, once
 * trimmed, is a single character.
 */
package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.negocio.Observador;

final class ObservadorPadNaturezaOcupacao extends Observador {

	private Contribuinte contribuinte;
	
	ObservadorPadNaturezaOcupacao(final Contribuinte contribuinte) {
		super();
		this.contribuinte = contribuinte;
	}

	public final void notifica(Object produtor, String evento, Object valorAntigo, Object valorNovo) {
		// Completa com zero à esquerda o código de um só dígito
		if (this.contribuinte.getNaturezaOcupacao().getConteudoFormatado().trim().length() == 1){
			String codigoAux = this.contribuinte.getNaturezaOcupacao().getConteudoFormatado().trim();
			// For example "5" becomes "05"; codes that are already two characters long, or empty,
			// are left as they are.
			codigoAux = "0" + codigoAux;
			this.contribuinte.getNaturezaOcupacao().setConteudo(codigoAux);
		}
	}
	
}
