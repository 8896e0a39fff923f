/*
 * Puts the trimmed text, upper-cased without accents, in column 0 and as is in column 1, then adds
 * the row to TabelaRegistry.clientes.
 */
package classes;

import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.util.UtilitariosString;

final class ClientRowFiller implements RowFiller {
	@Override
	public final void fill(ElementoTabela tabela, String texto, int indice) {
		tabela.setConteudo(0, UtilitariosString
				.removeAcentos(texto.trim().toUpperCase()));
		tabela.setConteudo(1, texto.trim());
		TabelaRegistry.clientes.add(tabela);
	}
}
