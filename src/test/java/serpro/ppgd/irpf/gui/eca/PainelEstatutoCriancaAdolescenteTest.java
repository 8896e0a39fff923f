package serpro.ppgd.irpf.gui.eca;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.eca.EstatutoCriancaAdolescente;
import serpro.ppgd.irpf.gui.impostopago.PainelImpostoPago;
import serpro.ppgd.irpf.rendpj.RendPJTitular;

/**
 * An ECA donation to a state fund typed in its editor within what the tax allows: the fund's CNPJ
 * follows the UF, the donation counts in the totals under the list; one above the limit is refused.
 */
class PainelEstatutoCriancaAdolescenteTest {

	@Test
	void doacaoAoFundoEstadualDentroDoLimite() throws Exception {
		System.setProperty("ppgd.dados", java.nio.file.Files.createTempDirectory("irpf-eca").toString());
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo("11144477735");
		id.getNome().setConteudo("FULANO DE TAL");
		IRPFFacade.criarDeclaracao(id);
		IRPFFacade.abreDeclaracao(id);
		DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();
		RendPJTitular rend = (RendPJTitular) declaracao.getColecaoRendPJTitular().recuperarLista()
				.get(declaracao.getColecaoRendPJTitular().novoObjeto());
		rend.getRendRecebidoPJ().setConteudo("100.000,00");

		PainelEstatutoCriancaAdolescenteLista lista = new PainelEstatutoCriancaAdolescenteLista();
		EstatutoCriancaAdolescente doacao = (EstatutoCriancaAdolescente) declaracao.getColecaoEstatutoCriancaAdolescente()
				.instanciaNovoObjeto();
		declaracao.getColecaoEstatutoCriancaAdolescente().add(doacao);
		PainelEstatutoCriancaAdolescenteDetalhe detalhe = new PainelEstatutoCriancaAdolescenteDetalhe(doacao);
		assertFalse(declaracao.getColecaoEstatutoCriancaAdolescente().getValorDisponivelDoacao().isVazio());

		doacao.getTipoFundo().setConteudo("E");
		doacao.getUf().setConteudo("BA");
		assertFalse(doacao.getCnpjFundo().isVazio(), "the state fund's CNPJ");
		JTextField valor = (JTextField) detalhe.campoValor.getComponenteEditor();
		valor.setText("100,00");
		detalhe.campoValor.tomaConteudo();
		assertEquals("100,00", doacao.getValor().formatado());
		assertEquals("100,00", declaracao.getColecaoEstatutoCriancaAdolescente().getTotalDeducaoIncentivoBruto().formatado());

		valor.setText("900.000,00");
		detalhe.campoValor.tomaConteudo();
		assertTrue(doacao.getValor().isVazio(), "above the limit the value is refused and the field emptied");

		lista.refresh();
		assertEquals(1, lista.getOptions().getRowCount());
		assertEquals("Estadual", lista.getOptions().getModel().getValueAt(0, 1));
		assertEquals("BA", lista.getOptions().getModel().getValueAt(0, 2));

		// Imposto Pago/Retido: a complementary tax typed on the ficha
		PainelImpostoPago impostoPago = new PainelImpostoPago();
		JTextField complementar = (JTextField) ((serpro.ppgd.gui.xbeans.JEditValor) impostoPago.getComponent()).getComponenteEditor();
		complementar.setText("300,00");
		((serpro.ppgd.gui.xbeans.JEditValor) impostoPago.getComponent()).tomaConteudo();
		assertEquals("300,00", declaracao.getImpostoPago().getImpostoComplementar().formatado());
		assertTrue(declaracao.getImpostoPago().getImpostoRetidoFonteLei11033().isReadOnly());
		IRPFFacade.fecharDeclaracao();
	}
}
