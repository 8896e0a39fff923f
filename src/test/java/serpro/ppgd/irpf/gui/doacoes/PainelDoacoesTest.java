package serpro.ppgd.irpf.gui.doacoes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.doacoes.Doacao;

/** A donation typed in its editor: the part not deductible is asked for codes 41 and 99 only. */
class PainelDoacoesTest {

	@Test
	void doacaoDigitadaNoDetalhe() throws Exception {
		System.setProperty("ppgd.dados", java.nio.file.Files.createTempDirectory("irpf-doacoes").toString());
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo("11144477735");
		id.getNome().setConteudo("FULANO DE TAL");
		IRPFFacade.criarDeclaracao(id);
		IRPFFacade.abreDeclaracao(id);
		DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();

		PainelDoacoesLista lista = new PainelDoacoesLista();
		Doacao doacao = (Doacao) declaracao.getDoacoes().instanciaNovoObjeto();
		declaracao.getDoacoes().add(doacao);
		PainelDoacoesDetalhe detalhe = new PainelDoacoesDetalhe(doacao);
		assertFalse(detalhe.campoParcela.getComponenteEditor().isEnabled());

		doacao.getCodigo().setConteudo("41");
		assertTrue(detalhe.campoParcela.getComponenteEditor().isEnabled());
		((JTextField) detalhe.campoNi.getComponenteEditor()).setText("11222333000181");
		detalhe.campoNi.tomaConteudo();
		assertEquals("11.222.333/0001-81", doacao.getNiBeneficiario().formatado());
		doacao.getValorPago().setConteudo("1.000,00");
		((JTextField) detalhe.campoParcela.getComponenteEditor()).setText("200,00");
		detalhe.campoParcela.tomaConteudo();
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
