package serpro.ppgd.itr.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static serpro.ppgd.Testes.textos;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;

import classes.ItrFileManager;
import serpro.ppgd.Testes;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/** A declaration saved for delivery and sent to the transmission program: the welcome list's status tip follows. */
class ReciboTransmitidaTest {

	@Test
	void transmitidaComRecibo() throws Exception {
		System.setProperty("ppgd.aplicacao", "/aplicacao-itr.properties");
		Testes.pastaDados();
		Testes.novaItr("76543218", Logico.NAO);
		ITRFacade.salvaDeclaracaoAberta();
		ITRFacade.fecharDeclaracao();

		// the welcome list's entry of the declaration
		ITRFacade.verificaIdDeclaracoes();
		IdentificadorDeclaracao id = ITRFacade.getListaDeclaracoesRecentes().stream()
				.filter(i -> "76543218".equals(i.getNirf().naoFormatado())).findFirst().get();

		// saved for delivery: the tip says original and saved
		File arquivo = ITRFacade.gravarParaEntrega(ITRFacade.obterPastaPadraoGravadas(), "76543218");
		assertEquals(List.of("Status da Declaração", "Original", "Gravada", "CPF: 111.444.777-35"), textos(ITRBemVindos.criarDicaStatus(id)));

		// transmitted (the transmission dialog copies the file and its receipt to transmitidas;
		// the receipt itself is checked in DocumentosItrTest)
		ITRFacade.getReceitanet().enviarDeclaracao(null, arquivo, false, new StringBuffer());
		String transmitidas = ITRFacade.obterPastaPadraoTransmitidas().getPath();
		UtilitariosArquivo.copiaArquivo(arquivo.getPath(), transmitidas);
		UtilitariosArquivo.copiaArquivo(ItrFileManager.getReciboFile(arquivo).getPath(), transmitidas);
		assertTrue(textos(ITRBemVindos.criarDicaStatus(id)).contains("Transmitida"));
	}
}
