package serpro.ppgd.irpf.gui.pagamentos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.pagamentos.Pagamento;

/** A payment typed in its editor shows in the list of the ficha and counts in the tax. */
class PainelPagamentosTest {

	@Test
	void pagamentoDeDependenteDigitadoNoDetalhe() throws Exception {
		System.setProperty("ppgd.dados", java.nio.file.Files.createTempDirectory("irpf-pagamentos").toString());
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo("11144477735");
		id.getNome().setConteudo("FULANO DE TAL");
		IRPFFacade.criarDeclaracao(id);
		IRPFFacade.abreDeclaracao(id);
		DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();
		Dependente filho = (Dependente) declaracao.getDependentes().instanciaNovoObjeto();
		declaracao.getDependentes().add(filho);
		filho.getNome().setConteudo("BELTRANO DE TAL");

		PainelPagamentosLista lista = new PainelPagamentosLista();
		Pagamento pagamento = (Pagamento) declaracao.getPagamentos().instanciaNovoObjeto();
		declaracao.getPagamentos().add(pagamento);
		PainelPagamentosDetalhe detalhe = new PainelPagamentosDetalhe(pagamento);

		pagamento.getCodigo().setConteudo("10");
		pagamento.getTipo().setConteudo(Pagamento.TIPO_DEPENDENTE);
		assertTrue(detalhe.campoBeneficiario.getParent().isVisible());
		assertFalse(detalhe.campoPrimario.isVisible());
		detalhe.aplicaSelecao("BELTRANO DE TAL");
		assertEquals("BELTRANO DE TAL", pagamento.getDependenteOuAlimentando().naoFormatado());
		((JTextField) detalhe.campoSecundario.getComponenteEditor()).setText("11144477735");
		detalhe.campoSecundario.tomaConteudo();
		assertEquals("111.444.777-35", pagamento.getNiBeneficiario().formatado());

		// code 50: the domestic employee's NIT is asked, for no person of the declaration
		pagamento.getCodigo().setConteudo("50");
		assertTrue(detalhe.campoPrimario.isVisible());

		lista.refresh();
		assertEquals(1, lista.getOptions().getRowCount());
		assertEquals("50", lista.getOptions().getModel().getValueAt(0, 1));
	}
}
