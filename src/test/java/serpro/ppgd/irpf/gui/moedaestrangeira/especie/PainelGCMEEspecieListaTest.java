package serpro.ppgd.irpf.gui.moedaestrangeira.especie;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import classes.MontadorVetores;
import classes.Registro;
import classes.RegistroArquivo;
import serpro.ppgd.app.acoes.ImportarMoedaEstrangeiraAction;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.moedaestrangeira.especie.ItemDadosEspecie;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * The screen "Moeda Estrangeira - Espécie" on a declaration that imported a GCME file holding
 * two items in cash: one row each, numbered, with the CPF and the gain, again after Fechar and Abrir.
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
	void especieImportadaListaOsItensComCpfEGanho() throws Exception {
		File pasta = Files.createTempDirectory("irpf-especie").toFile();
		System.setProperty("ppgd.dados", pasta.getPath());
		ProcessoSwing.setWorkerHabilitado(false);
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo(CPF);
		id.getNome().setConteudo("FULANO DE TAL");
		IRPFFacade.criarDeclaracao(id);
		DeclarationSaver.abrirDeclaracao(id, false);

		DeclaracaoIRPF origem = new DeclaracaoIRPF(id);
		item(origem.getMoedaEstrangeira().getEspecie(), "01", "321,00");
		item(origem.getMoedaEstrangeira().getEspecie(), "02", "79,00");
		File arquivo = new File(pasta, CPF + ImportarMoedaEstrangeiraAction.PADRAO_EXT.replace("\\", ""));
		RegistroArquivo saida = new RegistroArquivo(RegistroArquivo.ARQ_IRPF, arquivo.getPath());
		Registro cabecalho = new Registro(RegistroArquivo.ARQ_IRPF, "IR");
		cabecalho.fieldByName("SISTEMA").set("GCME");
		cabecalho.fieldByName("ANO_BASE").set(ConstantesGlobais.ANO_BASE);
		Vector registros = new Vector();
		registros.add(cabecalho);
		registros.addAll(new MontadorVetores().montarRend1(origem));
		saida.adicionar(registros);
		saida.finalizar(CPF);
		saida.gravar();
		ImportarMoedaEstrangeiraAction importar = new ImportarMoedaEstrangeiraAction();
		importar.setImportacaoCombinada(true);
		importar.setExibirContabilizarSucessosErros(true);
		importar.setArquivosImportacao(new File[] { arquivo });
		importar.executarAcao(null);

		JTable tabela = new PainelGCMEEspecieLista().getOptions();
		assertEquals(2, tabela.getRowCount());
		assertEquals("01", tabela.getValueAt(0, 0));
		assertEquals("111.444.777-35", tabela.getValueAt(0, 1));
		assertEquals("321,00", tabela.getValueAt(0, 2));
		assertEquals("79,00", tabela.getValueAt(1, 2));
		assertEquals("400,00", DeclarationSaver.getDeclaracao().getRendTributacaoExclusiva().getGanhosCapitalEmEspecie().formatado());

		DeclarationSaver.fecharDeclaracao();
		DeclarationSaver.abrirDeclaracao(id, false);
		tabela = new PainelGCMEEspecieLista().getOptions();
		assertEquals(2, tabela.getRowCount());
		assertEquals("79,00", tabela.getValueAt(1, 2));
		DeclarationSaver.fecharDeclaracao();
	}
}
