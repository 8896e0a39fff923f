package serpro.ppgd.itr.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import classes.DocumentoItr;
import classes.ReciboTxtDocument;
import classes.ReciboUtil;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.receitanet.Receitanet;

/**
 * A declaration saved for delivery and sent to the transmission program: the welcome list's
 * status tip shows it transmitted, and the older receipt readers accept the receipt that came back
 * and refuse one that was changed.
 */
class ReciboTransmitidaTest {

	private static void labels(Component c, List<String> textos) {
		if (c instanceof JLabel && c.isVisible()) {
			textos.add(((JLabel) c).getText());
		}
		if (c instanceof Container) {
			for (Component filho : ((Container) c).getComponents()) {
				labels(filho, textos);
			}
		}
	}

	@Test
	void transmitidaComRecibo() throws Exception {
		System.setProperty("ppgd.aplicacao", "/aplicacao-itr.properties");
		System.setProperty("ppgd.dados", Files.createTempDirectory("itr").toString());
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getNirf().setConteudo("76543218");
		id.getRetificadora().setConteudo(Logico.NAO);
		ITRFacade.criarDeclaracao(id);
		ITRFacade.abreDeclaracao(id);
		DeclaracaoITR dec = ITRFacade.getDeclaracaoAberta();
		dec.getImovel().getNomeImovel().setConteudo("SITIO RECIBO");
		dec.getImovel().getAreaTotal().setConteudo("30,0");
		dec.getContribuinte().getNi().setConteudo("52998224725");
		ITRFacade.salvaDeclaracaoAberta();
		ITRFacade.fecharDeclaracao();

		// the welcome list's entry of the declaration
		ITRFacade.verificaIdDeclaracoes();
		id = ITRFacade.getListaDeclaracoesRecentes().stream().filter(i -> "76543218".equals(i.getNirf().naoFormatado()))
				.findFirst().get();

		// saved for delivery: the tip says original and saved
		File arquivo = ITRFacade.gravarParaEntrega(ITRFacade.obterPastaPadraoGravadas(), "76543218");
		List<String> textos = new ArrayList<>();
		labels(ITRBemVindos.criarDicaStatus(id), textos);
		assertEquals(List.of("Status da Declaração", "Original", "Gravada", "CPF: 529.982.247-25"), textos);

		// transmitted (the transmission dialog copies the file and its receipt to transmitidas)
		StringBuffer mensagem = new StringBuffer();
		assertEquals(Receitanet.ENVIADA, ITRFacade.getReceitanet().enviarDeclaracao(null, arquivo, false, mensagem), mensagem.toString());
		File recibo = ReciboUtil.localizarArquivoRecibo(arquivo);
		assertTrue(recibo.isFile());
		String transmitidas = ITRFacade.obterPastaPadraoTransmitidas().getPath();
		UtilitariosArquivo.copiaArquivo(arquivo.getPath(), transmitidas);
		UtilitariosArquivo.copiaArquivo(recibo.getPath(), transmitidas);
		textos.clear();
		labels(ITRBemVindos.criarDicaStatus(id), textos);
		assertTrue(textos.contains("Transmitida"), textos.toString());

		// the receipt's chained line checks and its control of the declaration hold
		ReciboTxtDocument documento = new ReciboTxtDocument(recibo.getPath());
		documento.ler();
		documento.validate();
		DocumentoItr declaracao = new DocumentoItr("ARQ_ITR", arquivo.getPath());
		declaracao.ler();
		declaracao.processarArquivo(true);
		assertTrue(ReciboUtil.validarHashRecibo(arquivo, recibo));

		// a changed receipt line is refused
		List<String> linhas = Files.readAllLines(recibo.toPath(), StandardCharsets.ISO_8859_1);
		linhas.set(0, linhas.get(0).replace("INTERNET", "INTERNEX"));
		Files.write(recibo.toPath(), linhas, StandardCharsets.ISO_8859_1);
		ReciboTxtDocument alterado = new ReciboTxtDocument(recibo.getPath());
		alterado.ler();
		assertThrows(Exception.class, alterado::validate);
	}
}
