package serpro.ppgd.irpf.gui.doacoes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.doacoes.Doacao;

/** A donation typed in its editor: the part not deductible is asked for codes 41 and 99 only. */
class PainelDoacoesTest {

	@Test
	void doacaoDigitadaNoDetalhe() {
		DeclaracaoIRPF declaracao = Testes.abrir();

		PainelDoacoesLista lista = new PainelDoacoesLista();
		Doacao doacao = Testes.novoItem(declaracao.getDoacoes());
		PainelDoacoesDetalhe detalhe = new PainelDoacoesDetalhe(doacao);
		assertFalse(detalhe.campoParcela.getComponenteEditor().isEnabled());

		doacao.getCodigo().setConteudo("41");
		assertTrue(detalhe.campoParcela.getComponenteEditor().isEnabled());
		Testes.digitar(detalhe.campoNi, "11222333000181");
		assertEquals("11.222.333/0001-81", doacao.getNiBeneficiario().formatado());
		doacao.getValorPago().setConteudo("1.000,00");
		Testes.digitar(detalhe.campoParcela, "200,00");
		assertEquals("200,00", doacao.getParcelaNaoDedutivel().formatado());

		// leaving code 41 empties the part not deductible and no longer asks it
		doacao.getCodigo().setConteudo("80");
		assertTrue(doacao.getParcelaNaoDedutivel().isVazio());
		assertFalse(detalhe.campoParcela.getComponenteEditor().isEnabled());

		lista.refresh();
		assertEquals(1, lista.getOptions().getRowCount());
		assertEquals("80", lista.getOptions().getModel().getValueAt(0, 1));
		assertEquals("1.000,00", lista.getOptions().getModel().getValueAt(0, 4));
		IRPFFacade.fecharDeclaracao();
	}
}
