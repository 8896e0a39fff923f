package serpro.ppgd.itr.impressao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static serpro.ppgd.Testes.textoPdf;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.lowagie.text.pdf.PdfReader;

import serpro.ppgd.Testes;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.declaracao.ComplementoRecibo;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.itr.demaiscondominos.Condomino;
import serpro.ppgd.itr.gui.DeclarationCell;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Pendencia;
import serpro.receitanet.Receitanet;

/**
 * The documents of a declaration as the print screens produce them (PDF), its delivery file,
 * the transmission through the transmission program and the receipt, fine and notice that come
 * back, and the backup copy.
 */
class DocumentosItrTest {

	private static final String NIRF = "12345679";

	private static File dados;

	@BeforeAll
	static void declaracao() throws Exception {
		System.setProperty("ppgd.aplicacao", "/aplicacao-itr.properties");
		dados = Testes.pastaDados();
		DeclaracaoITR dec = Testes.novaItr(NIRF, Logico.NAO);
		dec.getImovel().getPertenceCondominio().setConteudo(Logico.SIM);
		dec.getImovel().getCodigoIncra().setConteudo("1234567890123");
		dec.getContribuinte().getParticCondominio().setConteudo("60,00");
		Condomino condomino = Testes.novoItem(dec.getDemaisCondominos());
		condomino.getNi().setConteudo("52998224725");
		condomino.getNome().setConteudo("MARIA CONDOMINA");
		condomino.getPercentual().setConteudo("40,00");
		dec.getCalculoImposto().getQtdCotas().setConteudo("3");
		ITRFacade.salvaDeclaracaoAberta();
		ITRFacade.fecharDeclaracao();
	}

	@Test
	void declaracaoEDarfDasQuotasEmPdf() throws Exception {
		DeclaracaoITR dec = ITRFacade.obterDeclaracaoRepositorio(NIRF);
		String imposto = dec.getCalculoImposto().getImpostoDevido().formatado();
		String quota = dec.getCalculoImposto().getValorQuota().formatado();

		String declaracao = textoPdf(ITRFacade.imprimirDeclaracao(NIRF).gerarPDF());
		for (String valor : new String[] { "1.234.567-9", "FAZENDA BOA VISTA", "1.000,0", "123456789012-3", "GOIÂNIA", "111.444.777-35", "JOSE DA SILVA",
				"MARIA CONDOMINA", "529.982.247-25", "1.000.000,00", imposto, quota }) {
			assertTrue(declaracao.contains(valor), valor + " in:\n" + declaracao);
		}

		// the first and the third quota, one page each
		File darf = ITRFacade.imprimirDarf(dec, new Integer[] { 1, 3 }).gerarPDF();
		String texto = textoPdf(darf);
		assertEquals(2, new PdfReader(darf.getPath()).getNumberOfPages());
		assertTrue(texto.contains("1ª QUOTA") && texto.contains("3ª QUOTA"), texto);
		assertTrue(texto.contains("29/09/2017") && texto.contains("30/11/2017"), texto);
		assertTrue(texto.contains(quota) && texto.contains("1070") && texto.contains("111.444.777-35"), texto);
	}

	@Test
	void pendenciasImpressas() throws Exception {
		List<Pendencia> pendencias = ITRFacade.verificarPendencias(NIRF);
		assertFalse(pendencias.isEmpty());
		DeclaracaoITR dec = ITRFacade.obterDeclaracaoRepositorio(NIRF);
		String texto = textoPdf(ITRFacade.imprimirPendencias(dec, pendencias).gerarPDF());
		assertTrue(texto.contains("Informe o endereço do contribuinte."), texto);
		assertTrue(texto.contains("Identificação do Contribuinte"), texto);
	}

	@Test
	void entregaTransmissaoReciboMultaENotificacao() throws Exception {
		File gravadas = ITRFacade.obterPastaPadraoGravadas();
		File dec = ITRFacade.gravarParaEntrega(gravadas, NIRF);
		Receitanet receitanet = ITRFacade.getReceitanet();
		StringBuffer mensagem = new StringBuffer();
		assertEquals(Receitanet.ENVIADA, receitanet.enviarDeclaracao(null, dec, false, mensagem), mensagem.toString());
		assertEquals(Receitanet.JA_ENVIADA, receitanet.enviarDeclaracao(null, dec, false, new StringBuffer()));

		// the lists of saved files show it as transmitted, with the person's CPF
		DeclarationCell resumo = ITRFacade.obterIdImovelDecGravada(dec);
		assertEquals(3, resumo.getSituacao());
		assertEquals("111.444.777-35", resumo.getNiContribuinte());

		ComplementoRecibo recibo = ITRFacade.getRecibo(dec);
		String numero = recibo.getNumeroRecibo().formatado();
		assertTrue(mensagem.toString().replace(".", "").contains(numero.replace(".", "")), mensagem + " / " + numero);
		// delivered after the deadline of the exercise: the receipt carries the fine
		assertFalse(recibo.getNumSequencial().isVazio());
		String multa = recibo.getValorMulta().formatado();

		String textoRecibo = textoPdf(ITRFacade.imprimirRecibo(dec).gerarPDF());
		for (String valor : new String[] { "1.234.567-9", "FAZENDA BOA VISTA", "JOSE DA SILVA", "111.444.777-35",
				recibo.getImpostoDevido().formatado(), multa }) {
			assertTrue(textoRecibo.contains(valor), valor + " in:\n" + textoRecibo);
		}
		String notificacao = textoPdf(ITRFacade.imprimirNotificacao(dec).gerarPDF());
		assertTrue(notificacao.contains(multa) && notificacao.contains(recibo.getNumSequencial().formatado()), notificacao);
		String darfMulta = textoPdf(ITRFacade.imprimirDarfMulta(dec).gerarPDF());
		assertTrue(darfMulta.contains("5300") && darfMulta.contains(recibo.getValorMulta().operacao('/', "2").formatado()), darfMulta);

		// a receipt whose lines were changed is refused
		File rec = classes.ItrFileManager.getReciboFile(dec);
		List<String> linhas = Files.readAllLines(rec.toPath(), StandardCharsets.ISO_8859_1);
		linhas.set(0, linhas.get(0).replace("INTERNET", "INTERNEX"));
		Files.write(rec.toPath(), linhas, StandardCharsets.ISO_8859_1);
		assertThrows(Exception.class, () -> ITRFacade.getRecibo(dec));
	}

	@Test
	void copiaDeSegurancaGravadaERestaurada() throws Exception {
		File pasta = Files.createTempDirectory(dados.toPath(), "copia").toFile();
		ITRFacade.gravarCopiaSeguranca(pasta, NIRF);
		File[] copias = pasta.listFiles((d, n) -> n.endsWith(".DBK"));
		assertNotNull(copias);
		assertEquals(1, copias.length);
		assertEquals(NIRF, ITRFacade.obterNirfArquivoCopiaSeguranca(copias[0]));
		// restored as a saved declaration is (DeclaracoesGravadasTest)
		ITRFacade.restaurarDeclaracao(copias[0], true, true);

		// a copy changed outside the program is not restored
		List<String> linhas = Files.readAllLines(copias[0].toPath(), StandardCharsets.ISO_8859_1);
		for (int i = 0; i < linhas.size(); i++) {
			linhas.set(i, linhas.get(i).replace("JOSE DA SILVA", "JOSE DA SILVO"));
		}
		Files.write(copias[0].toPath(), linhas, StandardCharsets.ISO_8859_1);
		assertThrows(Exception.class, () -> ITRFacade.restaurarDeclaracao(copias[0], true, true));
	}
}
