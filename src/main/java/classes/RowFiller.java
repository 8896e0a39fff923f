/*
 * Fills one table row from a text line and its index.
 */
package classes;

import serpro.ppgd.negocio.ElementoTabela;

interface RowFiller {
	void fill(ElementoTabela tabela, String texto, int indice);
}
