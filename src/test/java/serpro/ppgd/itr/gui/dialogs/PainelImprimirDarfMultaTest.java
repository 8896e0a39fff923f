package serpro.ppgd.itr.gui.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import classes.ReciboUtil;
import serpro.ppgd.app.PlataformaITRPGD;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * The Darf-multa dialog of the rural-land program: it lists the transmitted declarations of the
 * chosen folder, several selected can only be printed, and the one selected gets its fine DARF.
 */
class PainelImprimirDarfMultaTest {

	private static void transmitida(String nirf) throws Exception {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getNirf().setConteudo(nirf);
		id.getRetificadora().setConteudo(Logico.NAO);
		ITRFacade.criarDeclaracao(id);
		ITRFacade.abreDeclaracao(id);
		ITRFacade.getDeclaracaoAberta().getImovel().getAreaTotal().setConteudo("1.000,0");
		ITRFacade.getDeclaracaoAberta().getCalculoImposto().getValorTotalImovel().setConteudo("1.000.000,00");
		ITRFacade.salvaDeclaracaoAberta();
		ITRFacade.fecharDeclaracao();
		File arquivo = ITRFacade.gravarParaEntrega(ITRFacade.obterPastaPadraoGravadas(), nirf);
		ITRFacade.getReceitanet().enviarDeclaracao(null, arquivo, false, new StringBuffer());
		UtilitariosArquivo.copiaArquivo(arquivo.getPath(), ITRFacade.obterPastaPadraoTransmitidas().getPath());
		UtilitariosArquivo.copiaArquivo(ReciboUtil.localizarArquivoRecibo(arquivo).getPath(),
				ITRFacade.obterPastaPadraoTransmitidas().getPath());
	}

	@Test
	void listaSelecionaEImprimeODarfDaDeclaracaoEscolhida() throws Exception {
		System.setProperty("ppgd.aplicacao", "/aplicacao-itr.properties");
		File dados = Files.createTempDirectory("itr").toFile();
		System.setProperty("ppgd.dados", dados.getPath());
		new PlataformaITRPGD();
		transmitida("12345679");
		transmitida("76543218");

		PainelImprimirDarfMulta painel = new PainelImprimirDarfMulta();
		JTable tabela = painel.listaDeclaracoes.getTabela();
		assertEquals(2, tabela.getRowCount());
		assertTrue(painel.okButton.isEnabled());

		// several declarations: only printing is offered
		tabela.selectAll();
		assertEquals("imprimir", painel.opcaoEditor.getInformacao().getConteudoFormatado());
		assertFalse(painel.opcaoEditor.getInformacao().isHabilitado());

		// one declaration, sorted by NIRF the other way round: its own DARF as PDF
		tabela.getRowSorter().toggleSortOrder(0);
		tabela.getRowSorter().toggleSortOrder(0);
		tabela.setRowSelectionInterval(0, 0);
		assertTrue(painel.opcaoEditor.getInformacao().isHabilitado());
		painel.opcaoEditor.getInformacao().setConteudo("pdf");
		new ImprimirReciboTarefa(painel).run();
		assertTrue(new File(dados, "76543218-ITR-2017-ORIGI-Darf-Multa.pdf").isFile());
		assertFalse(new File(dados, "12345679-ITR-2017-ORIGI-Darf-Multa.pdf").exists());

		// another folder: its list
		painel.localizadorPasta.setPasta(ITRFacade.obterPastaPadraoGravadas().getParentFile());
		assertEquals(0, tabela.getRowCount());
		assertFalse(painel.okButton.isEnabled());
	}
}
