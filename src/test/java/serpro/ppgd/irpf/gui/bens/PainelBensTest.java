package serpro.ppgd.irpf.gui.bens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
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
	void bemImovelDigitadoNoDetalheTotalizaEFicaGravado() {
		IdentificadorDeclaracao id = Testes.criar();
		IRPFFacade.abreDeclaracao(id);
		DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();

		PainelBensLista lista = new PainelBensLista();
		Bem bem = Testes.novoItem(declaracao.getBens());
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
		Testes.digitar(detalhe.campoLogradouro, "RUA X");
		bem.getUf().setConteudo("AC");
		bem.getMunicipio().setConteudo("1200401");
		assertEquals("Rio Branco", bem.getNomeMunicipio().naoFormatado());
		Testes.digitar(detalhe.campoValorAtual, "150.000,00");
		assertEquals("150.000,00", declaracao.getBens().getTotalExercicioAtual().formatado());

		lista.refresh();
		assertEquals(1, lista.getOptions().getRowCount());
		assertEquals("11", lista.getOptions().getModel().getValueAt(0, 1));

		// a debt in the other list of the same kind
		PainelDividasLista dividas = new PainelDividasLista();
		((serpro.ppgd.irpf.dividas.Divida) Testes.novoItem(declaracao.getDividas())).getValorExercicioAnterior().setConteudo("2.500,00");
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
