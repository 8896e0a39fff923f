package serpro.ppgd.itr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static serpro.ppgd.Testes.novaItr;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import classes.ItrFile;
import classes.ItrFileManager;
import serpro.ppgd.Testes;
import serpro.ppgd.itr.aquisicaoalienacao.InformacaoAquisicaoAlienacao;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.itr.demaiscondominos.Condomino;
import serpro.ppgd.itr.gui.ITRBemVindos;
import serpro.ppgd.formatosexternos.txt.RegistroTxt;
import serpro.ppgd.negocio.Logico;

/**
 * The program's jobs on its saved declarations, through ITRFacade as the screens call it: a new
 * declaration kept and reopened, the welcome list, a declaration saved for delivery restored, the
 * previous exercise's declaration recovered.
 */
class DeclaracoesGravadasTest {

	private static File dados;

	@BeforeAll
	static void programa() throws Exception {
		System.setProperty("ppgd.aplicacao", "/aplicacao-itr.properties");
		dados = Testes.pastaDados();
	}

	private static IdentificadorDeclaracao daLista(String nirf) {
		return ITRFacade.getListaIdDeclaracoes().getIdentificadorDeclaracao(nirf);
	}

	@Test
	void novaDeclaracaoGravadaReabertaComTipoEValores() throws Exception {
		DeclaracaoITR dec = novaItr("12345679", Logico.SIM);
		String imposto = dec.getCalculoImposto().getImpostoDevido().getConteudoFormatado();
		assertFalse(dec.getCalculoImposto().getImpostoDevido().isVazio());
		ITRFacade.salvaDeclaracaoAberta();
		ITRFacade.fecharDeclaracao();

		// reopened from the list, as the welcome screen does
		ITRFacade.abreDeclaracao(daLista("12345679"));
		DeclaracaoITR aberta = ITRFacade.getDeclaracaoAberta();
		assertEquals(Logico.SIM, aberta.getIdentificadorDeclaracao().getRetificadora().naoFormatado());
		assertEquals("123456789012", aberta.getIdentificadorDeclaracao().getNumeroReciboDeclaracaoAnterior().naoFormatado());
		assertEquals("FAZENDA BOA VISTA", aberta.getImovel().getNomeImovel().naoFormatado());
		assertEquals(imposto, aberta.getCalculoImposto().getImpostoDevido().getConteudoFormatado());
		assertEquals("Retificadora", ITRFacade.obterTipoDeclaracao(aberta));
		ITRFacade.fecharDeclaracao();

		// a second declaration of the same NIRF is refused by the new-declaration screen
		assertTrue(ITRFacade.existeDeclaracao("12345679"));

		// the welcome screen lists it
		ITRBemVindos bemVindos = new ITRBemVindos();
		assertTrue(bemVindos.getTabela().getRowCount() >= 1);
		assertEquals("1.234.567-9", bemVindos.getTabela().getValueAt(0, 0).toString());
	}

	@Test
	void declaracaoGravadaParaEntregaRestaurada() throws Exception {
		DeclaracaoITR dec = novaItr("22222226", Logico.NAO);
		dec.getImovel().getNomeImovel().setConteudo("SITIO GRAVADO");
		dec.getImovel().getPertenceCondominio().setConteudo(Logico.SIM);
		Condomino condomino = new Condomino();
		condomino.getNi().setConteudo("52998224725");
		dec.getDemaisCondominos().recuperarLista().add(condomino);
		((InformacaoAquisicaoAlienacao) Testes.novoItem(dec.getAquisicaoAlienacao().getAquisicaoParcial())).getArea().setConteudo("20,0");
		ITRFacade.salvaDeclaracaoAberta();
		ITRFacade.fecharDeclaracao();
		File pasta = Files.createTempDirectory(dados.toPath(), "gravar").toFile();
		File dec1 = ITRFacade.gravarParaEntrega(pasta, "22222226");
		assertTrue(dec1.getName().matches("22222226-ITR-2017-ORIGI\\.DEC"), dec1.getName());
		assertEquals("22222226", ITRFacade.obterNirfArquivoDeclaracao(dec1));
		// Goiânia's livestock index 0,90 (table "00090")
		RegistroTxt f1 = (RegistroTxt) ItrFileManager.readRecords(dec1, "ARQ_ITR", new String[] { "F1" }, new int[] { 1 }).get(0);
		assertEquals("000090", f1.fieldByName("INDICE RENDIMENTO PECUARIA").asString());

		// a saved declaration does not overwrite the one of the program unless asked to
		assertThrows(Exception.class, () -> ITRFacade.restaurarDeclaracao(dec1, false, false));
		ITRFacade.excluirDeclaracao("22222226");
		assertFalse(ITRFacade.existeDeclaracao("22222226"));
		ITRFacade.restaurarDeclaracao(dec1, false, false);
		DeclaracaoITR restaurada = ITRFacade.obterDeclaracaoRepositorio("22222226");
		assertEquals("SITIO GRAVADO", restaurada.getImovel().getNomeImovel().naoFormatado());
		assertEquals("111.444.777-35", restaurada.getContribuinte().getNi().getConteudoFormatado());
		assertEquals("1.000.000,00", restaurada.getCalculoImposto().getValorTotalImovel().getConteudoFormatado());
		assertEquals("ESTRADA", restaurada.getImovel().getTipoLogradouro().getConteudoAtual(1));
		assertEquals("RUA", restaurada.getContribuinte().getTipoLogradouro().getConteudoAtual(1));
		// a co-owner's CPF and an acquisition's blank alienante come back as typed
		assertEquals("52998224725", restaurada.getDemaisCondominos().recuperarLista().get(0).getNi().naoFormatado());
		InformacaoAquisicaoAlienacao parcial = restaurada.getAquisicaoAlienacao().getAquisicaoParcial().recuperarLista().get(0);
		assertEquals("20,0", parcial.getArea().getConteudoFormatado());
		assertTrue(parcial.getNiAlienanteAdquirente().isVazio());
		assertTrue(parcial.getNirfImovelAlienanteAdquirente().isVazio());
	}

	@Test
	void gravadaParaEntregaComLinhaDeReciboAlteradaRecusada() throws Exception {
		novaItr("55555551", Logico.NAO);
		ITRFacade.salvaDeclaracaoAberta();
		ITRFacade.fecharDeclaracao();
		File dec = ITRFacade.gravarParaEntrega(Files.createTempDirectory(dados.toPath(), "recibo").toFile(), "55555551");
		// receipt lines (L36, L37 and a text line) before R9, controlled by the program as it writes them
		ItrFile itr = new ItrFile("ARQ_ITR", dec.getPath());
		itr.ler();
		for (String tipo : new String[] { "L36", "L37", "L01" }) {
			RegistroTxt l = new RegistroTxt("ARQ_ITR", "L");
			l.fieldByName("TIPO").set(tipo);
			l.fieldByName("TEXTO").set("                                                  RECIBO DE ENTREGA");
			itr.arquivo().add(itr.arquivo().size() - 1, l.getLinha());
		}
		itr.processarArquivo(false);
		itr.salvar();
		ITRFacade.excluirDeclaracao("55555551");
		ITRFacade.restaurarDeclaracao(dec, false, false);
		assertTrue(ITRFacade.existeDeclaracao("55555551"));

		// the text of a receipt line altered afterwards
		List<String> linhas = Files.readAllLines(dec.toPath(), StandardCharsets.ISO_8859_1);
		linhas.set(linhas.size() - 2, linhas.get(linhas.size() - 2).replace("ENTREGA", "ENTREGO"));
		Files.write(dec.toPath(), linhas, StandardCharsets.ISO_8859_1);
		assertThrows(Exception.class, () -> ITRFacade.restaurarDeclaracao(dec, true, false));
	}

	@Test
	void gravadaParaEntregaEmJavaDeVersaoSemPonto() throws Exception {
		novaItr("44444443", Logico.NAO);
		ITRFacade.salvaDeclaracaoAberta();
		ITRFacade.fecharDeclaracao();
		String versao = System.getProperty("java.version");
		System.setProperty("java.version", "17");
		try {
			File dec = ITRFacade.gravarParaEntrega(Files.createTempDirectory(dados.toPath(), "jvm").toFile(), "44444443");
			RegistroTxt itr = (RegistroTxt) ItrFileManager.readRecords(dec, "ARQ_ITR", new String[] { "ITR" }, new int[] { 1 }).get(0);
			assertEquals("1700", itr.fieldByName("VERSAO JVM").asString().trim());
		} finally {
			System.setProperty("java.version", versao);
		}
	}

	@Test
	void exercicioAnteriorRecuperaImovelEContribuinte() throws Exception {
		novaItr("33333336", Logico.NAO);
		ITRFacade.salvaDeclaracaoAberta();
		ITRFacade.fecharDeclaracao();
		File pasta = Files.createTempDirectory(dados.toPath(), "anterior").toFile();
		File atual = ITRFacade.gravarParaEntrega(pasta, "33333336");
		// last year's file of the same property (same records, the previous exercise's name)
		File anterior = new File(pasta, "33333336-ITR-2016-ORIGI.DEC");
		assertTrue(atual.renameTo(anterior));
		ITRFacade.excluirDeclaracao("33333336");

		assertEquals("33333336", ITRFacade.obterNirfArquivoExercicioAnterior(anterior));
		ITRFacade.recuperarDeclaracaoExercicioAnterior(anterior, false);
		DeclaracaoITR recuperada = ITRFacade.obterDeclaracaoRepositorio("33333336");
		assertEquals("FAZENDA BOA VISTA", recuperada.getImovel().getNomeImovel().naoFormatado());
		assertEquals("JOSE DA SILVA", recuperada.getContribuinte().getNomeContribuinte().naoFormatado());
		assertEquals("ESTRADA", recuperada.getImovel().getTipoLogradouro().getConteudoAtual(1));
		assertEquals("RUA", recuperada.getContribuinte().getTipoLogradouro().getConteudoAtual(1));
		// values of the year are not carried over
		assertTrue(recuperada.getCalculoImposto().getValorTotalImovel().isVazio());
		// a file of this exercise is not a previous exercise's file
		assertThrows(Exception.class, () -> ITRFacade.recuperarDeclaracaoExercicioAnterior(new File(pasta, "33333336-ITR-2017-ORIGI.DEC"), true));
	}
}
