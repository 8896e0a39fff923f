package serpro.ppgd.irpf.gui.resumo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static serpro.ppgd.Testes.achar;

import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.rendpj.RendPJTitular;

/** The Cálculo do Imposto screen follows the declaration's tax and takes the quotas. */
class PainelCalculoImpostoTest {

	@Test
	void saldoAPagarEmQuotasERestituicaoComContaDeCredito() {
		DeclarationSaver.abrirDeclaracao(Testes.criar(), false);
		DeclaracaoIRPF declaracao = DeclarationSaver.getDeclaracao();

		PainelCalculoImposto painel = new PainelCalculoImposto();
		RendPJTitular rend = Testes.novoItem(declaracao.getColecaoRendPJTitular());
		rend.getRendRecebidoPJ().setConteudo("80.000,00");

		// a balance to pay: its quotas show, the number typed splits it
		PainelAbaParcelamento parcelamento = achar(painel, PainelAbaParcelamento.class);
		assertTrue(parcelamento.isVisible());
		assertTrue(parcelamento.campoQuotas.isEnabled());
		Testes.digitar(parcelamento.campoQuotas, "2");
		assertEquals(2, declaracao.getResumo().getCalculoImposto().getNumQuotas().asInteger());

		// more tax withheld than due: the account to credit shows instead
		rend.getImpostoRetidoFonte().setConteudo("50.000,00");
		assertTrue(achar(painel, SubPainelInformacoesBancarias.class).isVisible());
		assertFalse(parcelamento.isShowing());
	}
}
