/*
 * Record-to-object converter subclass; ReciboLoader uses it to fill recibo objects.
 */
package classes;

import serpro.ppgd.formatosexternos.txt.ConversorRegistroParaObjeto;

final class ConversorRegistroParaRecibo extends ConversorRegistroParaObjeto {

	ConversorRegistroParaRecibo(ReciboLoader loader) {
	}

}
