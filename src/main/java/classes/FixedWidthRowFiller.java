/*
 * Parses a fixed-width line into a six-column row added to the list from the constructor.
 */
package classes;

import java.util.List;

import serpro.ppgd.negocio.ElementoTabela;

final class FixedWidthRowFiller implements RowFiller {
	private final List rows;

	FixedWidthRowFiller(List list) {
		this.rows = list;
	}

	@Override
	public final void fill(ElementoTabela tabela, String texto, int indice) {
		// The line at index 1 adds no row.
		if (indice != 1) {
			String codigo;
			String situacao;
			String cnpj;
			String descricao;
			String referenciaAlternativa;
			String unidade;
			// Fixed spans: codigo 0-1, unidade 1-5, situacao 5-8, descricao 8-48, cnpj 48-61; a
			// line shorter than 61 characters throws StringIndexOutOfBoundsException.
			codigo = texto.substring(0, 1);
			unidade = texto.substring(1, 5);
			situacao = texto.substring(5, 8);
			descricao = texto.substring(8, 48);
			cnpj = texto.substring(48, 61);
			// Runs from 61 to the line end, capped at 189; e.g. a 200-character line gives
			// characters 61 to 188.
			referenciaAlternativa = texto.substring(61, (texto.length() < 189 ? texto
					.length()
					: 189));
			tabela.setConteudo(0, unidade.trim());
			tabela.setConteudo(1, descricao.trim());
			tabela.setConteudo(2, situacao.trim());
			tabela.setConteudo(3, codigo.trim());
			tabela.setConteudo(4, referenciaAlternativa.trim());
			tabela.setConteudo(5, cnpj.trim());
			this.rows.add(tabela);
		}
	}
}
