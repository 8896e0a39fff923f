package serpro.ppgd.itr.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import classes.ItrFileManager;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/** A declaration saved for delivery and sent to the transmission program: the welcome list's status tip follows. */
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

		// transmitted (the transmission dialog copies the file and its receipt to transmitidas;
		// the receipt itself is checked in DocumentosItrTest)
		ITRFacade.getReceitanet().enviarDeclaracao(null, arquivo, false, new StringBuffer());
		String transmitidas = ITRFacade.obterPastaPadraoTransmitidas().getPath();
		UtilitariosArquivo.copiaArquivo(arquivo.getPath(), transmitidas);
		UtilitariosArquivo.copiaArquivo(ItrFileManager.getReciboFile(arquivo).getPath(), transmitidas);
		textos.clear();
		labels(ITRBemVindos.criarDicaStatus(id), textos);
		assertTrue(textos.contains("Transmitida"), textos.toString());
	}
}
