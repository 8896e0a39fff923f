package serpro.ppgd.irpf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static serpro.ppgd.Testes.abrir;
import static serpro.ppgd.Testes.novoItem;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.atividaderural.brasil.ApuracaoResultadoBrasil;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.doacoes.Doacao;
import serpro.ppgd.irpf.eca.EstatutoCriancaAdolescente;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.irpf.rendacm.RendAcmTitular;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.irpf.resumo.CalculoImposto;
import serpro.ppgd.irpf.resumo.ModeloDeclaracao;
import serpro.ppgd.negocio.Valor;

/** The tax of a declaration as the fichas are typed: totals, both models, summary, quotas, caps. */
class DeclaracaoIRPFCalculoTest {

	private DeclaracaoIRPF declaracao;

	@BeforeEach
	void novaDeclaracao() {
		declaracao = abrir();
	}

	private RendPJTitular rendimentoPJ(String valor, String previdencia, String retido) {
		RendPJTitular rend = novoItem(declaracao.getColecaoRendPJTitular());
		rend.getRendRecebidoPJ().setConteudo(valor);
		rend.getContribuicaoPrevOficial().setConteudo(previdencia);
		rend.getImpostoRetidoFonte().setConteudo(retido);
		return rend;
	}

	private static String f(Valor valor) {
		return valor.formatado();
	}

	@Test
	void impostoComplementarSemRendimentosARestituirNoResumoLateral() {
		declaracao.getImpostoPago().getImpostoComplementar().setConteudo("300,00");
		assertEquals("300,00", f(declaracao.getComparativo().getImpRestituirCompleta()));
		assertEquals("300,00", f(declaracao.getComparativo().getImpostoPagarRestituirCompleta()));
	}

	@Test
	void rendimentosPJDigitadosLevamAoImpostoDeAmbosOsModelosAoResumoEAoComparativo() {
		RendPJTitular rend = rendimentoPJ("30.000,00", "2.000,00", "1.000,00");
		rendimentoPJ("20.000,00", "3.000,00", "2.000,00");
		rend.getDecimoTerceiro().setConteudo("4.000,00");
		assertEquals("50.000,00", f(declaracao.getColecaoRendPJTitular().getTotaisRendRecebidoPJ()));
		assertEquals("4.000,00", f(declaracao.getRendTributacaoExclusiva().getTotal()));

		// complete: 50.000 - 5.000 of social security = 45.000; 22,5% less 6.625,79
		assertEquals("45.000,00", f(declaracao.getModeloCompleta().getBaseCalculo()));
		assertEquals("3.499,21", f(declaracao.getModeloCompleta().getImposto()));
		assertEquals("499,21", f(declaracao.getModeloCompleta().getSaldoImpostoPagar()));
		// simplified: 20% discount, base 40.000
		assertEquals("2.374,21", f(declaracao.getModeloSimplificada().getImposto()));
		assertEquals("625,79", f(declaracao.getModeloSimplificada().getImpostoRestituir()));
		assertEquals("499,21", f(declaracao.getComparativo().getImpostoPagarRestituirCompleta()));
		assertEquals("625,79", f(declaracao.getComparativo().getImpostoPagarRestituirSimplificada()));

		CalculoImposto resumo = declaracao.getResumo().getCalculoImposto();
		assertEquals("499,21", f(resumo.getSaldoImpostoPagar()));
		assertEquals(1, resumo.getNumQuotas().asInteger());
		assertEquals(8, resumo.getNumQuotas().getLimiteMaximo());
		resumo.getNumQuotas().setConteudo(3);
		assertEquals("166,40", f(resumo.getValorQuota()));

		declaracao.getIdentificadorDeclaracao().getTipoDeclaracao().setConteudo(IdentificadorDeclaracao.SIMPLIFICADA);
		assertEquals("0,00", f(resumo.getSaldoImpostoPagar()));
		assertEquals("625,79", f(resumo.getImpostoRestituir()));
		assertEquals(0, resumo.getNumQuotas().asInteger());

		declaracao.getColecaoRendPJTitular().remove(rend);
		assertEquals("20.000,00", f(declaracao.getModeloSimplificada().getTotalRendimentosTributaveis()));
	}

	@Test
	void tabelaAnualDescontoSimplificadoEQuotas() {
		assertEquals("0,00", f(ModeloDeclaracao.calcularImpostoTabela(new Valor("19.645,32"))));
		assertEquals("734,75", f(ModeloDeclaracao.calcularImpostoTabela(new Valor("29.442,00"))));
		assertEquals("7.421,62", f(ModeloDeclaracao.calcularImpostoTabela(new Valor("60.000,00"))));

		rendimentoPJ("100.000,00", "0,00", "0,00");
		assertEquals("85.457,40", f(declaracao.getModeloSimplificada().getBaseCalculo()));

		// a balance below 100,00 is paid at once; quotas are at least 50,00 and at most 8
		declaracao.getColecaoRendPJTitular().clear();
		rendimentoPJ("19.800,00", "0,00", "0,00");
		assertEquals("11,60", f(declaracao.getResumo().getCalculoImposto().getSaldoImpostoPagar()));
		assertEquals(1, declaracao.getResumo().getCalculoImposto().getNumQuotas().getLimiteMaximo());
	}

	@Test
	void dependentesPagamentosEDoacoesReduzemOImpostoDaCompletaDentroDosLimites() {
		rendimentoPJ("50.000,00", "5.000,00", "0,00");
		Dependente dependente = novoItem(declaracao.getDependentes());
		assertEquals("0,00", f(declaracao.getDependentes().getTotalDeducaoDependentes()));
		dependente.getNome().setConteudo("FILHO DE TAL");
		assertEquals("1.974,72", f(declaracao.getDependentes().getTotalDeducaoDependentes()));
		assertEquals("43.025,28", f(declaracao.getModeloCompleta().getBaseCalculo()));

		Pagamento instrucao = novoItem(declaracao.getPagamentos());
		instrucao.getCodigo().setConteudo("01");
		instrucao.getTipo().setConteudo(Pagamento.TIPO_TITULAR);
		instrucao.getValorPago().setConteudo("5.000,00");
		Pagamento medico = novoItem(declaracao.getPagamentos());
		medico.getCodigo().setConteudo("10");
		medico.getValorPago().setConteudo("1.500,00");
		medico.getParcelaNaoDedutivel().setConteudo("500,00");
		assertEquals("3.091,35", f(declaracao.getModeloCompleta().getDespesasInstrucao()));
		assertEquals("1.000,00", f(declaracao.getModeloCompleta().getDespesasMedicas()));
		assertEquals("38.933,93", f(declaracao.getModeloCompleta().getBaseCalculo()));

		// incentive donations (codes 40 to 44) share a cap of 6% of the complete model's tax
		Valor imposto = declaracao.getModeloCompleta().getImposto();
		Doacao cultura = novoItem(declaracao.getDoacoes());
		cultura.getCodigo().setConteudo("41");
		cultura.getValorPago().setConteudo("5.000,00");
		Valor seisPorcento = imposto.operacao('*', "0,06");
		assertEquals(f(seisPorcento), f(declaracao.getDoacoes().getTotalDeducaoIncentivo()));
		assertEquals(f(imposto.operacao('-', seisPorcento)), f(declaracao.getModeloCompleta().getImpostoDevido()));

		// with the 6% room used, a donation to an ECA fund in the declaration is not accepted
		EstatutoCriancaAdolescente eca = novoItem(declaracao.getColecaoEstatutoCriancaAdolescente());
		eca.getTipoFundo().setConteudo("N");
		eca.getValor().setConteudo("100,00");
		assertEquals("05.478.625/0002-68", eca.getCnpjFundo().formatado());
		assertEquals("0,00", f(declaracao.getColecaoEstatutoCriancaAdolescente().getTotalDeducaoIncentivoLiquido()));
		// with room left, the ECA donation is accepted up to 3% of the tax (2.158,54)
		cultura.getValorPago().setConteudo("50,00");
		assertEquals("2.158,54", f(imposto));
		assertEquals("64,75", f(declaracao.getColecaoEstatutoCriancaAdolescente().getTotalDeducaoIncentivoLiquido()));
		assertEquals("114,75", f(declaracao.getModeloCompleta().getDeducaoImposto()));
	}

	@Test
	void rraTributadoExclusivamenteTemImpostoPelaTabelaMensalVezesOsMeses() {
		RendAcmTitular rra = novoItem(declaracao.getRendAcm().getColecaoRendAcmTitular());
		rra.getOpcaoTributacao().setConteudo(RendAcmTitular.OPCAO_EXCLUSIVA);
		rra.getNumMeses().setConteudo("2");
		rra.getRendRecebidos().setConteudo("5.000,00");
		// limits doubled: 3.274,22 exempt, 7,5% up to 4.907,00, 15% on the rest (truncated)
		assertEquals("136,40", f(rra.getImpostoDevidoRRA()));
		assertEquals("136,40", f(declaracao.getModeloCompleta().getImpostoDevidoRRA()));
		assertEquals("5.000,00", f(declaracao.getRendTributacaoExclusiva().getRraTitular()));
		assertEquals("0,00", f(declaracao.getModeloCompleta().getTotalRendimentosTributaveis()));

		rra.getOpcaoTributacao().setConteudo(RendAcmTitular.OPCAO_AJUSTE);
		assertEquals("0,00", f(rra.getImpostoDevidoRRA()));
		assertEquals("5.000,00", f(declaracao.getModeloCompleta().getTotalRendimentosTributaveis()));
	}

	@Test
	void resultadoDaAtividadeRuralPeloResultadoOuPeloLimiteDe20PorCento() {
		ApuracaoResultadoBrasil apuracao = declaracao.getAtividadeRural().getBrasil().getApuracaoResultado();
		declaracao.getAtividadeRural().getBrasil().getReceitasDespesas().getMesReceitaPorIndice(0).getReceitaBrutaMensal().setConteudo("100.000,00");
		declaracao.getAtividadeRural().getBrasil().getReceitasDespesas().getMesReceitaPorIndice(5).getDespesaCusteioInvestimento().setConteudo("60.000,00");
		apuracao.getPrejuizoExercicioAnterior().setConteudo("15.000,00");
		apuracao.getCompensacaoPrejuizoExerciciosAnteriores().setConteudo("10.000,00");
		assertEquals("40.000,00", f(apuracao.getResultadoI()));
		assertEquals("30.000,00", f(apuracao.getResultadoTributavel()));
		assertEquals("5.000,00", f(apuracao.getPrejuizoCompensar()));
		assertEquals("10.000,00", f(declaracao.getRendIsentos().getParcIsentaAtivRural()));
		assertEquals("30.000,00", f(declaracao.getModeloCompleta().getTotalRendimentosTributaveis()));

		apuracao.getOpcaoFormaApuracao().setConteudo(ApuracaoResultadoBrasil.PELO_LIMITE_20_POR_CENTO);
		assertEquals("20.000,00", f(apuracao.getResultadoTributavel()));
		assertEquals("0,00", f(apuracao.getCompensacaoPrejuizoExerciciosAnteriores()));
		assertEquals("20.000,00", f(declaracao.getRendIsentos().getParcIsentaAtivRural()));
	}
}
