package serpro.ppgd.irpf.gui.eca;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.eca.EstatutoCriancaAdolescente;
import serpro.ppgd.irpf.gui.impostopago.PainelImpostoPago;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.negocio.ElementoTabela;

/**
 * An ECA donation to a state fund typed in its editor within what the tax allows: the UFs with a
 * fund are listed by name, the fund's CNPJ follows the UF, the donation counts in the totals under
 * the list; one above the limit is refused.
 */
class PainelEstatutoCriancaAdolescenteTest {

	@Test
	void doacaoAoFundoEstadualDentroDoLimite() {
		DeclaracaoIRPF declaracao = Testes.abrir();
		RendPJTitular rend = Testes.novoItem(declaracao.getColecaoRendPJTitular());
		rend.getRendRecebidoPJ().setConteudo("100.000,00");

		PainelEstatutoCriancaAdolescenteLista lista = new PainelEstatutoCriancaAdolescenteLista();
		EstatutoCriancaAdolescente doacao = Testes.novoItem(declaracao.getColecaoEstatutoCriancaAdolescente());
		PainelEstatutoCriancaAdolescenteDetalhe detalhe = new PainelEstatutoCriancaAdolescenteDetalhe(doacao);
		assertFalse(declaracao.getColecaoEstatutoCriancaAdolescente().getValorDisponivelDoacao().isVazio());

		doacao.getTipoFundo().setConteudo("E");
		List<String> ufs = new ArrayList<String>();
		for (Object uf : doacao.getUf().getColecaoElementoTabela()) {
			ufs.add(((ElementoTabela) uf).getConteudo(1));
		}
		assertTrue(ufs.indexOf("Para\u00edba") < ufs.indexOf("Paran\u00e1"), "the UFs by name, accents aside");
		doacao.getUf().setConteudo("BA");
		assertFalse(doacao.getCnpjFundo().isVazio(), "the state fund's CNPJ");
		Testes.digitar(detalhe.campoValor, "100,00");
		assertEquals("100,00", doacao.getValor().formatado());
		assertEquals("100,00", declaracao.getColecaoEstatutoCriancaAdolescente().getTotalDeducaoIncentivoBruto().formatado());

		Testes.digitar(detalhe.campoValor, "900.000,00");
		assertTrue(doacao.getValor().isVazio(), "above the limit the value is refused and the field emptied");

		lista.refresh();
		assertEquals(1, lista.getOptions().getRowCount());
		assertEquals("Estadual", lista.getOptions().getModel().getValueAt(0, 1));
		assertEquals("BA", lista.getOptions().getModel().getValueAt(0, 2));

		// Imposto Pago/Retido: a complementary tax typed on the ficha
		Testes.digitar((JEditCampo) new PainelImpostoPago().getComponent(), "300,00");
		assertEquals("300,00", declaracao.getImpostoPago().getImpostoComplementar().formatado());
		assertTrue(declaracao.getImpostoPago().getImpostoRetidoFonteLei11033().isReadOnly());
		IRPFFacade.fecharDeclaracao();
	}
}
