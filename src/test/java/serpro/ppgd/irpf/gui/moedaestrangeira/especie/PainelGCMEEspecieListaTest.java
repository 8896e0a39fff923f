package serpro.ppgd.irpf.gui.moedaestrangeira.especie;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.moedaestrangeira.especie.ItemDadosEspecie;
import serpro.ppgd.negocio.Colecao;

/**
 * The screen "Moeda Estrangeira - Espécie" on a declaration holding two items in cash (as a GCME
 * import leaves them, see ImportacoesTest): one row each, numbered, with the CPF and the gain,
 * again after Fechar and Abrir.
 */
class PainelGCMEEspecieListaTest {

	private static void item(Colecao colecao, String numero, String ganho) {
		ItemDadosEspecie item = Testes.novoItem(colecao);
		item.getNumeroItem().setConteudo(numero);
		item.getCpf().setConteudo(Testes.CPF);
		item.getGanhoCapital().setConteudo(ganho);
	}

	@Test
	void especieListaOsItensComCpfEGanho() {
		IdentificadorDeclaracao id = Testes.criar();
		DeclarationSaver.abrirDeclaracao(id, false);
		Colecao especie = DeclarationSaver.getDeclaracao().getMoedaEstrangeira().getEspecie();
		item(especie, "01", "321,00");
		item(especie, "02", "79,00");

		JTable tabela = new PainelGCMEEspecieLista().getOptions();
		assertEquals(2, tabela.getRowCount());
		assertEquals("01", tabela.getValueAt(0, 0));
		assertEquals("111.444.777-35", tabela.getValueAt(0, 1));
		assertEquals("321,00", tabela.getValueAt(0, 2));
		assertEquals("79,00", tabela.getValueAt(1, 2));

		DeclarationSaver.fecharDeclaracao();
		DeclarationSaver.abrirDeclaracao(id, false);
		tabela = new PainelGCMEEspecieLista().getOptions();
		assertEquals(2, tabela.getRowCount());
		assertEquals("79,00", tabela.getValueAt(1, 2));
		DeclarationSaver.fecharDeclaracao();
	}
}
