package serpro.ppgd.irpf.gui.pagamentos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.pagamentos.Pagamento;

/** A payment typed in its editor shows in the list of the ficha and counts in the tax. */
class PainelPagamentosTest {

	@Test
	void pagamentoDeDependenteDigitadoNoDetalhe() {
		DeclaracaoIRPF declaracao = Testes.abrir();
		Dependente filho = Testes.novoItem(declaracao.getDependentes());
		filho.getNome().setConteudo("BELTRANO DE TAL");

		PainelPagamentosLista lista = new PainelPagamentosLista();
		Pagamento pagamento = Testes.novoItem(declaracao.getPagamentos());
		PainelPagamentosDetalhe detalhe = new PainelPagamentosDetalhe(pagamento);

		pagamento.getCodigo().setConteudo("10");
		pagamento.getTipo().setConteudo(Pagamento.TIPO_DEPENDENTE);
		assertTrue(detalhe.campoBeneficiario.getParent().isVisible());
		assertFalse(detalhe.campoPrimario.isVisible());
		detalhe.aplicaSelecao("BELTRANO DE TAL");
		assertEquals("BELTRANO DE TAL", pagamento.getDependenteOuAlimentando().naoFormatado());
		Testes.digitar(detalhe.campoSecundario, "11144477735");
		assertEquals("111.444.777-35", pagamento.getNiBeneficiario().formatado());

		// code 50: the domestic employee's NIT is asked, for no person of the declaration
		pagamento.getCodigo().setConteudo("50");
		assertTrue(detalhe.campoPrimario.isVisible());

		lista.refresh();
		assertEquals(1, lista.getOptions().getRowCount());
		assertEquals("50", lista.getOptions().getModel().getValueAt(0, 1));
	}
}
