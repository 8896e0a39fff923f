package serpro.ppgd.itr.gui.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
import serpro.ppgd.app.PlataformaITRPGD;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.negocio.Logico;

/** Imprimir Declaração with the declaration open: what was typed since the last screen change is printed. */
class PainelImprimirDeclaracaoTest {

	@Test
	void declaracaoAbertaImpressaComOQueFoiDigitado() throws Exception {
		System.setProperty("ppgd.aplicacao", "/aplicacao-itr.properties");
		Testes.pastaDados();
		new PlataformaITRPGD();
		Testes.novaItr("12345679", Logico.NAO);
		ITRFacade.salvaDeclaracaoAberta();
		ITRFacade.getDeclaracaoAberta().getImovel().getNomeImovel().setConteudo("FAZENDA NOVA");

		IdentificadorDeclaracao id = ITRFacade.getListaIdDeclaracoes().getIdentificadorDeclaracao("12345679");
		PainelImprimirDeclaracao painel = new PainelImprimirDeclaracao(id, false);
		painel.opcaoEditor.getInformacao().setConteudo("pdf");
		SwingUtilities.invokeAndWait(painel.okButton::doClick);
		// the print task reads the declaration kept in the repository
		assertEquals("FAZENDA NOVA", ITRFacade.obterDeclaracaoRepositorio("12345679").getImovel().getNomeImovel().naoFormatado());
	}
}
