package serpro.ppgd.irpf.gui.bens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.gui.dividas.PainelDividasLista;

/**
 * An asset typed in its editor: the address fields follow the code and the country, the
 * municipality's name follows the choice, the totals under the list follow the values, and the
 * asset is kept when the declaration is closed and opened again.
 */
class PainelBensTest {

	@Test
	void bemImovelDigitadoNoDetalheTotalizaEFicaGravado() throws Exception {
		System.setProperty("ppgd.dados", java.nio.file.Files.createTempDirectory("irpf-bens").toString());
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo("11144477735");
		id.getNome().setConteudo("FULANO DE TAL");
		IRPFFacade.criarDeclaracao(id);
		IRPFFacade.abreDeclaracao(id);
		DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();

		PainelBensLista lista = new PainelBensLista();
		Bem bem = (Bem) declaracao.getBens().instanciaNovoObjeto();
		declaracao.getBens().add(bem);
		PainelBensDetalhe detalhe = new PainelBensDetalhe(bem);
		assertFalse(detalhe.campoLogradouro.getComponenteEditor().isEnabled(), "no address for an asset that is no real estate");

		bem.getCodigo().setConteudo("11");
		// abroad: no address, and the country's name follows the country
		bem.getPais().setConteudo("249");
		assertFalse(detalhe.campoLogradouro.getComponenteEditor().isEnabled());
		assertFalse(bem.getNomePais().isVazio());
		bem.getPais().setConteudo("105");
		assertTrue(detalhe.campoLogradouro.getComponenteEditor().isEnabled());
		assertTrue(detalhe.campoMatricula.getComponenteEditor().isEnabled());
		((JTextField) detalhe.campoLogradouro.getComponenteEditor()).setText("RUA X");
		detalhe.campoLogradouro.tomaConteudo();
		bem.getUf().setConteudo("AC");
		bem.getMunicipio().setConteudo("1200401");
		assertEquals("Rio Branco", bem.getNomeMunicipio().naoFormatado());
		((JTextField) detalhe.campoValorAtual.getComponenteEditor()).setText("150.000,00");
		detalhe.campoValorAtual.tomaConteudo();
		assertEquals("150.000,00", declaracao.getBens().getTotalExercicioAtual().formatado());

		lista.refresh();
		assertEquals(1, lista.getOptions().getRowCount());
		assertEquals("11", lista.getOptions().getModel().getValueAt(0, 1));

		// a debt in the other list of the same kind
		PainelDividasLista dividas = new PainelDividasLista();
		declaracao.getDividas().add(declaracao.getDividas().instanciaNovoObjeto());
		((serpro.ppgd.irpf.dividas.Divida) declaracao.getDividas().recuperarLista().get(0)).getValorExercicioAnterior().setConteudo("2.500,00");
		dividas.refresh();
		assertEquals("2.500,00", dividas.getOptions().getModel().getValueAt(0, 3));
		assertEquals("2.500,00", declaracao.getDividas().getTotalExercicioAnterior().formatado());

		IRPFFacade.salvarDeclaracao(declaracao);
		IRPFFacade.fecharDeclaracao();
		IRPFFacade.abreDeclaracao(id);
		declaracao = IRPFFacade.getInstancia().getDeclaracao();
		Bem lido = (Bem) declaracao.getBens().recuperarLista().get(0);
		assertEquals("1200401", lido.getMunicipio().naoFormatado());
		assertEquals("150.000,00", declaracao.getBens().getTotalExercicioAtual().formatado());
		assertEquals(1, new PainelBensLista().getOptions().getRowCount());
		IRPFFacade.fecharDeclaracao();
	}
}
