/*
 * Object-to-record converter subclass; its constructor takes a ReciboLoader and stores nothing.
 */
package classes;

import serpro.ppgd.formatosexternos.txt.ConversorObjetoParaRegistros;

final class ConversorReciboParaRegistros extends ConversorObjetoParaRegistros {

	ConversorReciboParaRegistros(ReciboLoader loader) {
	}

}
