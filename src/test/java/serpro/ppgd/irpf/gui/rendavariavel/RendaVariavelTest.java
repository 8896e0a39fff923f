package serpro.ppgd.irpf.gui.rendavariavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static serpro.ppgd.Testes.achar;
import static serpro.ppgd.Testes.digitar;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.rendavariavel.FundosInvestimentos;
import serpro.ppgd.irpf.rendavariavel.ItemFundosInvestimentosDependente;
import serpro.ppgd.irpf.rendavariavel.ItemRendaVariavelDependente;
import serpro.ppgd.irpf.rendavariavel.RendaVariavel;

/** The renda variável screens edit the open declaration month by month; the gains reach tributação exclusiva. */
class RendaVariavelTest {

	private IdentificadorDeclaracao id;

	private DeclaracaoIRPF declaracao;

	@BeforeEach
	void declaracaoAberta() {
		id = Testes.criar();
		IRPFFacade.abreDeclaracao(id);
		declaracao = IRPFFacade.getInstancia().getDeclaracao();
	}

	@Test
	void operacoesComunsDayTradeDoTitularEDosDependentes() {
		PainelDadosRendaVariavelOperacoesComunsDayTrade painel = new PainelDadosRendaVariavelOperacoesComunsDayTrade();
		RendaVariavel rv = declaracao.getRendaVariavel();
		digitar(painel, rv.getJaneiro().getOperacoesComuns().getResultadoLiquidoMes(), "-1.000,00");
		digitar(painel, rv.getFevereiro().getOperacoesComuns().getResultadoLiquidoMes(), "3.000,00");
		digitar(painel, rv.getFevereiro().getOperacoesDayTrade().getResultadoLiquidoMes(), "500,00");
		digitar(painel, rv.getFevereiro().getImpostoPago(), "300,00");
		// February offsets January's loss: 15% of 2.000 plus 20% of 500; the gain is net of the tax paid
		assertEquals("1.000,00", rv.getFevereiro().getOperacoesComuns().getResultadoNegativoMesAnterior().formatado());
		assertEquals("400,00", rv.getFevereiro().getTotalImpostoDevido().formatado());
		assertEquals("2.200,00", declaracao.getRendTributacaoExclusiva().getGanhosRendaVariavel().formatado());

		ItemRendaVariavelDependente dependente = new ItemRendaVariavelDependente(declaracao);
		declaracao.getRendaVariavelDependente().add(dependente);
		PainelRendaVariavelDependentesDetalhe detalhe = new PainelRendaVariavelDependentesDetalhe(dependente);
		digitar(detalhe, dependente.getRendaVariavel().getMarco().getOperacoesComuns().getResultadoLiquidoMes(), "700,00");
		assertEquals("700,00", declaracao.getRendaVariavelDependente().getTotalBaseCalculo().formatado());
		assertEquals("2.900,00", declaracao.getRendTributacaoExclusiva().getGanhosRendaVariavel().formatado());

		IRPFFacade.salvaDeclaracaoAberta();
		IRPFFacade.fecharDeclaracao();
		IRPFFacade.abreDeclaracao(id);
		DeclaracaoIRPF relida = IRPFFacade.getInstancia().getDeclaracao();
		assertEquals("3.000,00", relida.getRendaVariavel().getFevereiro().getOperacoesComuns().getResultadoLiquidoMes().formatado());
		assertEquals("700,00", ((ItemRendaVariavelDependente) relida.getRendaVariavelDependente().recuperarLista().get(0))
				.getRendaVariavel().getMarco().getOperacoesComuns().getResultadoLiquidoMes().formatado());
	}

	@Test
	void fundosImobiliariosDoTitularEDosDependentes() {
		PainelDadosRendaVariavelFundosInvest painel = new PainelDadosRendaVariavelFundosInvest();
		PainelFundosInvestimentosLista tabela = achar(painel, PainelFundosInvestimentosLista.class);
		tabela.setValueAt("3.000,00", 0, 1);
		tabela.setValueAt("-4.000,00", 1, 1);
		FundosInvestimentos fundos = declaracao.getFundosInvestimentos();
		assertEquals("600,00", fundos.getJan().getImpostoDevido().formatado());
		assertEquals("4.000,00", fundos.getMar().getResultNegativoAnterior().formatado());
		assertEquals("3.000,00", declaracao.getRendTributacaoExclusiva().getGanhosRendaVariavel().formatado());

		ItemFundosInvestimentosDependente dependente = new ItemFundosInvestimentosDependente(declaracao);
		declaracao.getFundosInvestimentosDependente().add(dependente);
		PainelRendaVariavelFundosInvestDependentesDetalhe detalhe = new PainelRendaVariavelFundosInvestDependentesDetalhe(dependente);
		PainelFundosInvestimentosLista tabelaDependente = achar(detalhe, PainelFundosInvestimentosLista.class);
		tabelaDependente.setValueAt("1.000,00", 0, 1);
		assertEquals("200,00", dependente.getFundosInvestimentos().getJan().getImpostoDevido().formatado());
		assertEquals("4.000,00", declaracao.getRendTributacaoExclusiva().getGanhosRendaVariavel().formatado());
	}
}
