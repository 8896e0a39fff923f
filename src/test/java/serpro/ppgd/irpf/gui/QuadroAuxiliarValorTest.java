package serpro.ppgd.irpf.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.ColecaoItemQuadroAuxiliar;
import serpro.ppgd.irpf.ItemQuadroAuxiliar;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Valor;

/** A value line's quadro auxiliar lists its items with a total row; blank items go on refresh. */
class QuadroAuxiliarValorTest {

	@Test
	void itensComLinhaDeTotalEBrancosRemovidos() {
		ColecaoItemQuadroAuxiliar colecao = new ColecaoItemQuadroAuxiliar();
		for (String valor : new String[] { "100,00", "250,50", "" }) {
			ItemQuadroAuxiliar item = new ItemQuadroAuxiliar();
			item.getEspecificacao().setConteudo(valor.isEmpty() ? "" : "aluguel " + valor);
			item.getValor().setConteudo(valor);
			colecao.recuperarLista().add(item);
		}
		PainelQuadroAuxiliarValorLista painel = new PainelQuadroAuxiliarValorLista(new Valor(), colecao);
		painel.refresh();
		BaseTable tabela = painel.getOptions();
		assertEquals(3, tabela.getRowCount());
		assertEquals("350,50", ((Informacao) tabela.getValueAt(2, 1)).getConteudoFormatado());
		assertEquals("aluguel 250,50", ((Informacao) tabela.getValueAt(1, 0)).asString());
	}
}
