package serpro.ppgd.irpf.gui.moedaestrangeira.especie;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.IRPFFacade;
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

	private static final String CPF = "11144477735";

	private static void item(Colecao colecao, String numero, String ganho) {
		ItemDadosEspecie item = (ItemDadosEspecie) colecao.recuperarLista().get(colecao.novoObjeto());
		item.getNumeroItem().setConteudo(numero);
		item.getCpf().setConteudo(CPF);
		item.getGanhoCapital().setConteudo(ganho);
	}

	@Test
	void especieListaOsItensComCpfEGanho() throws Exception {
		System.setProperty("ppgd.dados", Files.createTempDirectory("irpf-especie").toString());
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo(CPF);
		id.getNome().setConteudo("FULANO DE TAL");
		IRPFFacade.criarDeclaracao(id);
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
