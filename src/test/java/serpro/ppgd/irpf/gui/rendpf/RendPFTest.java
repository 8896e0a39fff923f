package serpro.ppgd.irpf.gui.rendpf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.negocio.Informacao;

/** The ficha of income from persons and from abroad edits the open declaration month by month. */
class RendPFTest {

	private IdentificadorDeclaracao id;

	@BeforeEach
	void declaracaoAberta() {
		id = Testes.criar();
		IRPFFacade.abreDeclaracao(id);
	}

	@Test
	void titularDigitaMesesTotalizaEGuarda() {
		PainelDadosRendPF painel = new PainelDadosRendPF();
		TabelaRendPF tabela = ((PainelAbaRendPFTitular) painel.getTabbedPane().getComponentAt(0)).tabela;
		tabela.setValueAt("1.000,00", 0, 1);
		tabela.setValueAt("500,50", 2, 1);
		RendPF rendPF = IRPFFacade.getInstancia().getRendPFTitular();
		assertEquals("1.500,50", ((Informacao) tabela.getValueAt(12, 1)).getConteudoFormatado());
		assertEquals("1.500,50", rendPF.getTotalPessoaFisica().getConteudoFormatado());
		assertFalse(tabela.isCellEditable(12, 1));

		// the dependents' deduction is a whole number of deductions: another value is refused
		tabela.setValueAt("329,12", 1, 4);
		tabela.setValueAt("100,00", 1, 4);
		assertEquals("329,12", rendPF.getMesRendPFPorIndice(1).getDependentes().getConteudoFormatado());

		IRPFFacade.salvaDeclaracaoAberta();
		IRPFFacade.fecharDeclaracao();
		IRPFFacade.abreDeclaracao(id);
		assertEquals("1.500,50", IRPFFacade.getInstancia().getRendPFTitular().getTotalPessoaFisica().getConteudoFormatado());
	}

	@Test
	void dependenteIncluidoTemSuaPropriaTabela() {
		PainelAbaRendPFDependentesLista lista = (PainelAbaRendPFDependentesLista) new PainelDadosRendPF().getTabbedPane().getComponentAt(1);
		lista.incluir(null);
		ItemRendPFDependente item = (ItemRendPFDependente) IRPFFacade.getInstancia().getRendPFDependente().recuperarLista().get(0);
		PainelAbaRendPFDependentesDetalhe detalhe = new PainelAbaRendPFDependentesDetalhe(item);
		detalhe.tabelaDependentes.setValueAt("200,00", 5, 2);
		assertEquals("200,00", item.getRendimentos().getTotalExterior().getConteudoFormatado());
		assertTrue(IRPFFacade.getInstancia().getRendPFTitular().getTotalExterior().isVazio());
		assertEquals(1, lista.getOptions().getRowCount());
	}
}
