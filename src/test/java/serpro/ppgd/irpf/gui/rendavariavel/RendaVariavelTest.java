package serpro.ppgd.irpf.gui.rendavariavel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import classes.TipoDeclaracao;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditTexto;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.rendavariavel.FundosInvestimentos;
import serpro.ppgd.irpf.rendavariavel.ItemFundosInvestimentosDependente;
import serpro.ppgd.irpf.rendavariavel.ItemRendaVariavelDependente;
import serpro.ppgd.irpf.rendavariavel.RendaVariavel;
import serpro.ppgd.negocio.Informacao;

/** The renda variável screens edit the open declaration month by month; the gains reach tributação exclusiva. */
class RendaVariavelTest {

	private IdentificadorDeclaracao id;

	private DeclaracaoIRPF declaracao;

	@BeforeEach
	void declaracaoAberta() {
		System.setProperty("ppgd.dados", System.getProperty("java.io.tmpdir") + "/irpf-rendavariavel-test");
		id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo("11144477735");
		id.getNome().setConteudo("FULANO DE TAL");
		id.getTipoDeclaracaoAES().setConteudo(TipoDeclaracao.AJUSTE.getCodigo());
		IRPFFacade.criarDeclaracao(id);
		IRPFFacade.abreDeclaracao(id);
		declaracao = IRPFFacade.getInstancia().getDeclaracao();
	}

	private static <T extends Component> T achar(Container painel, Class<T> tipo, Informacao informacao) {
		for (Component c : painel.getComponents()) {
			if (tipo.isInstance(c) && (informacao == null || ((JEditCampo) c).getInformacao() == informacao)) {
				return tipo.cast(c);
			}
			if (c instanceof Container) {
				T achado = achar((Container) c, tipo, informacao);
				if (achado != null) {
					return achado;
				}
			}
		}
		return null;
	}

	private static void digitar(Container painel, Informacao informacao, String texto) {
		JEditCampo campo = achar(painel, JEditCampo.class, informacao);
		assertNotNull(campo, informacao.getNomeCampo());
		((JTextField) campo.getComponenteEditor()).setText(texto);
		((JEditTexto) campo).tomaConteudo();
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
		PainelFundosInvestimentosLista tabela = achar(painel, PainelFundosInvestimentosLista.class, null);
		tabela.setValueAt("3.000,00", 0, 1);
		tabela.setValueAt("-4.000,00", 1, 1);
		FundosInvestimentos fundos = declaracao.getFundosInvestimentos();
		assertEquals("600,00", fundos.getJan().getImpostoDevido().formatado());
		assertEquals("4.000,00", fundos.getMar().getResultNegativoAnterior().formatado());
		assertEquals("3.000,00", declaracao.getRendTributacaoExclusiva().getGanhosRendaVariavel().formatado());

		ItemFundosInvestimentosDependente dependente = new ItemFundosInvestimentosDependente(declaracao);
		declaracao.getFundosInvestimentosDependente().add(dependente);
		PainelRendaVariavelFundosInvestDependentesDetalhe detalhe = new PainelRendaVariavelFundosInvestDependentesDetalhe(dependente);
		PainelFundosInvestimentosLista tabelaDependente = achar(detalhe, PainelFundosInvestimentosLista.class, null);
		tabelaDependente.setValueAt("1.000,00", 0, 1);
		assertEquals("200,00", dependente.getFundosInvestimentos().getJan().getImpostoDevido().formatado());
		assertEquals("4.000,00", declaracao.getRendTributacaoExclusiva().getGanhosRendaVariavel().formatado());
	}
}
