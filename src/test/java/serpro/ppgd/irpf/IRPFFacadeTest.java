package serpro.ppgd.irpf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import classes.TipoDeclaracao;
import serpro.ppgd.Testes;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/** The declarations kept as XML files: create, list, open, save, read back, close, delete. */
class IRPFFacadeTest {

	private static final String CPF = "11144477735";

	@BeforeEach
	void pastaVazia() {
		Testes.pastaDados();
		IRPFFacade.fecharDeclaracao();
	}

	private static IdentificadorDeclaracao identificador(String cpf, String nome, TipoDeclaracao tipo) {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo(cpf);
		id.getNome().setConteudo(nome);
		id.getTipoDeclaracaoAES().setConteudo(tipo.getCodigo());
		return id;
	}

	@Test
	void declaracaoCriadaEditadaESalvaVoltaInteiraDoArquivo() {
		IdentificadorDeclaracao id = identificador(CPF, "FULANO DE TAL", TipoDeclaracao.AJUSTE);
		// the screen clears its identifier after creating: the declaration keeps its own copy
		id.getTipoDeclaracao().clear();
		IRPFFacade.criarDeclaracao(id);
		id.clear();
		assertTrue(IRPFFacade.existeDeclaracao(CPF));
		assertTrue(new File(UtilitariosArquivo.getPathDados(), CPF + File.separator + CPF + ".xml").isFile());

		IRPFFacade.abreDeclaracao(identificador(CPF, "", TipoDeclaracao.AJUSTE));
		DeclaracaoIRPF aberta = IRPFFacade.getInstancia().getDeclaracao();
		assertEquals("FULANO DE TAL", aberta.getIdentificadorDeclaracao().getNome().naoFormatado());
		assertTrue(aberta.getIdentificadorDeclaracao().isCompleta(), "a model left blank is the complete one");
		RendPJTitular rend = Testes.novoItem(aberta.getColecaoRendPJTitular());
		rend.getNomeFontePagadora().setConteudo("EMPRESA LTDA");
		rend.getRendRecebidoPJ().setConteudo("60.000,00");
		rend.getImpostoRetidoFonte().setConteudo("20.000,00");
		aberta.getContribuinte().getLogradouro().setConteudo("RUA DAS FLORES");
		IRPFFacade.fecharDeclaracao();
		assertFalse(IRPFFacade.getInstancia().isDeclaracaoAberta());

		IRPFFacade.abreDeclaracao(identificador(CPF, "", TipoDeclaracao.AJUSTE));
		DeclaracaoIRPF lida = IRPFFacade.getInstancia().getDeclaracao();
		assertNotSame(aberta, lida);
		assertEquals("RUA DAS FLORES", lida.getContribuinte().getLogradouro().naoFormatado());
		assertEquals("EMPRESA LTDA", ((RendPJTitular) lida.getColecaoRendPJTitular().recuperarLista().get(0))
				.getNomeFontePagadora().naoFormatado());
		// the totals and the tax follow the values read
		assertEquals("60.000,00", lida.getColecaoRendPJTitular().getTotaisRendRecebidoPJ().formatado());
		assertEquals(aberta.getResumo().getCalculoImposto().getImpostoRestituir().formatado(),
				lida.getResumo().getCalculoImposto().getImpostoRestituir().formatado());

		// the list shows the result saved with the declaration
		IdentificadorDeclaracao naLista = IRPFFacade.getListaIdDeclaracoes().getIdentificadorDeclaracao(CPF);
		assertEquals("IAR", naLista.getResultadoDeclaracao().naoFormatado());
	}

	@Test
	void comparativoGravadoAntesDeUmCalculoEhRefeitoAoAbrir() {
		IRPFFacade.criarDeclaracao(identificador(CPF, "FULANO DE TAL", TipoDeclaracao.AJUSTE));
		IRPFFacade.abreDeclaracao(identificador(CPF, "", TipoDeclaracao.AJUSTE));
		DeclaracaoIRPF aberta = IRPFFacade.getInstancia().getDeclaracao();
		RendPJTitular rend = Testes.novoItem(aberta.getColecaoRendPJTitular());
		rend.getRendRecebidoPJ().setConteudo("60.000,00");
		rend.getImpostoRetidoFonte().setConteudo("20.000,00");
		String calculado = aberta.getComparativo().getImpostoPagarRestituirCompleta().formatado();
		aberta.getComparativo().getImpostoPagarRestituirCompleta().setConteudo("1,00");
		IRPFFacade.fecharDeclaracao();

		IRPFFacade.abreDeclaracao(identificador(CPF, "", TipoDeclaracao.AJUSTE));
		assertEquals(calculado, IRPFFacade.getInstancia().getDeclaracao().getComparativo().getImpostoPagarRestituirCompleta().formatado());
	}

	@Test
	void declaracaoComItemDeQuadroDoTitularEhLidaSemDeclaracaoAberta() throws Exception {
		IRPFFacade.criarDeclaracao(identificador(CPF, "FULANO DE TAL", TipoDeclaracao.AJUSTE));
		IRPFFacade.abreDeclaracao(identificador(CPF, "", TipoDeclaracao.AJUSTE));
		ItemQuadroTransporteDetalhado item = Testes.novoItem(IRPFFacade.getInstancia().getDeclaracao().getRendIsentos()
				.getLucroRecebidoQuadroAuxiliar());
		item.getTipo().setConteudo(ItemQuadroTransporteDetalhado.TIPO_TITULAR);
		item.getValor().setConteudo("7.000,00");
		assertEquals(CPF, item.getCpfBeneficiario().naoFormatado());
		IRPFFacade.fecharDeclaracao();

		// saving for delivery, backup and print read the file with no declaration open
		DeclaracaoIRPF lida = IRPFFacade.lerArquivo(new File(identificador(CPF, "", TipoDeclaracao.AJUSTE).getPathArquivo()));
		ItemQuadroTransporteDetalhado lido = (ItemQuadroTransporteDetalhado) lida.getRendIsentos()
				.getLucroRecebidoQuadroAuxiliar().recuperarLista().get(0);
		assertEquals(CPF, lido.getCpfBeneficiario().naoFormatado());
		assertEquals("7.000,00", lido.getValor().formatado());
	}

	@Test
	void listaTemUmaDeclaracaoPorCpfAUltimaAcessadaPrimeiroEEhRefeitaDosArquivos() throws Exception {
		IRPFFacade.criarDeclaracao(identificador(CPF, "PRIMEIRO", TipoDeclaracao.AJUSTE));
		Thread.sleep(1100);
		IRPFFacade.criarDeclaracao(identificador("52998224725", "SEGUNDO", TipoDeclaracao.ESPOLIO));
		List<?> lista = IRPFFacade.getListaIdDeclaracoes().recuperarLista();
		assertEquals(2, lista.size());
		assertEquals("SEGUNDO", ((IdentificadorDeclaracao) lista.get(0)).getNome().naoFormatado());
		assertTrue(((IdentificadorDeclaracao) lista.get(0)).isEspolio());

		File arquivoLista = new File(UtilitariosArquivo.getPathDados(), IRPFFacade.ARQUIVO_LISTA);
		assertTrue(arquivoLista.delete());
		assertEquals(2, IRPFFacade.getListaIdDeclaracoes().recuperarLista().size());
		assertTrue(arquivoLista.isFile());
	}

	@Test
	void arquivoAlteradoForaDoProgramaNaoEhLido() throws Exception {
		IRPFFacade.criarDeclaracao(identificador(CPF, "FULANO DE TAL", TipoDeclaracao.SAIDA));
		IRPFFacade.limpaCacheDeclaracoes();
		File arquivo = new File(UtilitariosArquivo.getPathDados(), CPF + File.separator + CPF + ".xml");
		String xml = new String(Files.readAllBytes(arquivo.toPath()), StandardCharsets.UTF_8);
		Files.write(arquivo.toPath(), xml.replace("FULANO DE TAL", "BELTRANO").getBytes(StandardCharsets.UTF_8));
		assertNull(IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(CPF));
	}

	@Test
	void excluidaSaiDaListaEDaPasta() {
		IRPFFacade.criarDeclaracao(identificador(CPF, "FULANO DE TAL", TipoDeclaracao.AJUSTE));
		IRPFFacade.abreDeclaracao(identificador(CPF, "", TipoDeclaracao.AJUSTE));
		assertTrue(IRPFFacade.excluirDeclaracao(CPF));
		assertFalse(IRPFFacade.getInstancia().isDeclaracaoAberta());
		assertFalse(IRPFFacade.existeDeclaracao(CPF));
		assertFalse(new File(UtilitariosArquivo.getPathDados(), CPF).exists());
		assertNull(IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(CPF));
	}
}
