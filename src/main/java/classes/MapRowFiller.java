/*
 * Puts each line's trimmed text into TabelaRegistry.mapa as both key and value, so repeated lines
 * keep one entry.
 */
package classes;

import serpro.ppgd.negocio.ElementoTabela;

final class MapRowFiller implements RowFiller {
	@Override
	public final void fill(ElementoTabela tabela, String texto, int indice) {
		TabelaRegistry.mapa.put(texto.trim(), texto.trim());
	}
}
