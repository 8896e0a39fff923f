package serpro.ppgd.itr.gui.dialogs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
import serpro.ppgd.app.PlataformaITRPGD;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.DeclarationCell;
import serpro.ppgd.negocio.Logico;

/** The transmit dialog's list sorted by its NIRF column: the original before the retificadora of the same NIRF. */
class PainelTransmitirDeclaracaoTest {

	private static void gravada(String retificadora) throws Exception {
		Testes.novaItr("12345679", retificadora);
		ITRFacade.salvaDeclaracaoAberta();
		ITRFacade.fecharDeclaracao();
		ITRFacade.gravarParaEntrega(ITRFacade.obterPastaPadraoGravadas(), "12345679");
	}

	@Test
	void ordenaPeloNirfEPeloTipo() throws Exception {
		System.setProperty("ppgd.aplicacao", "/aplicacao-itr.properties");
		Testes.pastaDados();
		new PlataformaITRPGD();
		gravada(Logico.NAO);
		gravada(Logico.SIM);

		JTable tabela = new PainelTransmitirDeclaracao().declarationListPanel.getTabela();
		assertEquals(2, tabela.getRowCount());
		tabela.getRowSorter().toggleSortOrder(0);
		assertFalse(((DeclarationCell) tabela.getValueAt(0, 0)).isRetificadora());
		tabela.getRowSorter().toggleSortOrder(0);
		assertTrue(((DeclarationCell) tabela.getValueAt(0, 0)).isRetificadora());
	}
}
