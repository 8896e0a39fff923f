package serpro.ppgd.irpf;

import classes.BensTotalsObserver;
import classes.DependenteTotaisObserver;
import classes.DividasTotalsObserver;
import classes.EstatutoCriancaObserver;
import classes.FundosInvestimentosDependenteObserver;
import classes.FundosMesesObserver;
import classes.ImpostoRraObserver;
import classes.IncentiveDeductionCalculator;
import classes.MesFundosInvestimentosObserver;
import classes.RendAcmTitularObserver;
import classes.RendIsentosTotaisObserver;
import classes.RendPFDependenteTotalizer;
import classes.RendPJExigibilidadeTotalizer;
import classes.RendPJTitularTotalizer;
import classes.RendaVariavelGanhosObserver;
import classes.RuralResultBrasilObserver;
import classes.RuralResultExteriorObserver;
import classes.TributacaoExclusivaTotalizer;
import serpro.ppgd.irpf.alimentandos.Alimentandos;
import serpro.ppgd.irpf.atividaderural.AtividadeRural;
import serpro.ppgd.irpf.bens.Bens;
import serpro.ppgd.irpf.comparativo.Comparativo;
import serpro.ppgd.irpf.conjuge.Conjuge;
import serpro.ppgd.irpf.contribuinte.Contribuinte;
import serpro.ppgd.irpf.dependentes.DeducaoDependentesObservador;
import serpro.ppgd.irpf.dependentes.Dependentes;
import serpro.ppgd.irpf.dividas.Dividas;
import serpro.ppgd.irpf.doacoes.Doacoes;
import serpro.ppgd.irpf.eca.ColecaoEstatutoCriancaAdolescente;
import serpro.ppgd.irpf.eleicoes.DoacoesEleitorais;
import serpro.ppgd.irpf.espolio.Espolio;
import serpro.ppgd.irpf.ganhosdecapital.GanhosDeCapital;
import serpro.ppgd.irpf.herdeiros.Herdeiros;
import serpro.ppgd.irpf.impostopago.ImpostoPago;
import serpro.ppgd.irpf.moedaestrangeira.MoedaEstrangeira;
import serpro.ppgd.irpf.negocio.tabelas.TabelaAliquotasIRPF.ConstantesAliquotas;
import serpro.ppgd.irpf.pagamentos.DependenteNomeObservador;
import serpro.ppgd.irpf.pagamentos.DependenteObservador;
import serpro.ppgd.irpf.pagamentos.PagamentoObservador;
import serpro.ppgd.irpf.pagamentos.Pagamentos;
import serpro.ppgd.irpf.rendIsentos.ParcIsentaAtivRuralObservador;
import serpro.ppgd.irpf.rendIsentos.PrejuizoBolsaObservador;
import serpro.ppgd.irpf.rendIsentos.RendIsentos;
import serpro.ppgd.irpf.rendTributacaoExclusiva.RendTributacaoExclusiva;
import serpro.ppgd.irpf.rendacm.RendAcm;
import serpro.ppgd.irpf.rendacm.RendAcmTitular;
import serpro.ppgd.irpf.rendavariavel.ColecaoFundosInvestimentosDependente;
import serpro.ppgd.irpf.rendavariavel.ColecaoRendaVariavelDependente;
import serpro.ppgd.irpf.rendavariavel.FundosInvestimentos;
import serpro.ppgd.irpf.rendavariavel.MesFundosInvestimentos;
import serpro.ppgd.irpf.rendavariavel.RendaVariavel;
import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.RendPF;
import serpro.ppgd.irpf.rendpj.ColecaoRendPJDependente;
import serpro.ppgd.irpf.rendpj.ColecaoRendPJTitular;
import serpro.ppgd.irpf.rendpjexigibilidade.ColecaoRendPJComExigibilidadeDependente;
import serpro.ppgd.irpf.rendpjexigibilidade.ColecaoRendPJComExigibilidadeTitular;
import serpro.ppgd.irpf.resumo.ModeloCompleta;
import serpro.ppgd.irpf.resumo.ModeloSimplificada;
import serpro.ppgd.irpf.resumo.ObservadorCalculo;
import serpro.ppgd.irpf.resumo.Resumo;
import serpro.ppgd.irpf.saida.Saida;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.DeclaracaoComIdentificador;
import serpro.ppgd.negocio.IdentificadorDeclaracaoXML;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * The income declaration: every ficha of one holder's declaration, and the tax it gives under the
 * complete and the simplified model. Building it attaches the fichas' validators (pendencies) and
 * observers (totals, field rules); adicionaObservadoresCalculosLate attaches the calculations, so
 * that the summary follows every value typed.
 */
public class DeclaracaoIRPF extends ObjetoNegocio implements DeclaracaoComIdentificador {

	private IdentificadorDeclaracao identificadorDeclaracao;

	private Contribuinte contribuinte;

	private Conjuge conjuge;

	private Dependentes dependentes;

	private Alimentandos alimentandos;

	private ColecaoRendPJTitular colecaoRendPJTitular;

	private ColecaoRendPJDependente colecaoRendPJDependente;

	private ColecaoRendPJComExigibilidadeTitular colecaoRendPJComExigibilidadeTitular;

	private ColecaoRendPJComExigibilidadeDependente colecaoRendPJComExigibilidadeDependente;

	private RendPF rendPFTitular;

	private ColecaoRendPFDependente rendPFDependente;

	private RendIsentos rendIsentos;

	private RendTributacaoExclusiva rendTributacaoExclusiva;

	private RendAcm rendAcm;

	private ImpostoPago impostoPago;

	private Pagamentos pagamentos;

	private Doacoes doacoes;

	private DoacoesEleitorais doacoesEleitorais;

	private ColecaoEstatutoCriancaAdolescente colecaoEstatutoCriancaAdolescente;

	private Bens bens;

	private Dividas dividas;

	private Espolio espolio;

	private Saida saida;

	private Herdeiros herdeiros;

	private AtividadeRural atividadeRural;

	private GanhosDeCapital ganhosDeCapital;

	private MoedaEstrangeira moedaEstrangeira;

	private RendaVariavel rendaVariavel;

	private ColecaoRendaVariavelDependente rendaVariavelDependente;

	private FundosInvestimentos fundosInvestimentos;

	private ColecaoFundosInvestimentosDependente fundosInvestimentosDependente;

	private ModeloCompleta modeloCompleta;

	private ModeloSimplificada modeloSimplificada;

	private Resumo resumo;

	private Comparativo comparativo;

	private transient boolean observadoresCalculosAdicionados;

	private transient boolean calculando;

	private transient boolean recalcular;

	public DeclaracaoIRPF(IdentificadorDeclaracao identificador) {
		identificadorDeclaracao = identificador;

		contribuinte = new Contribuinte(this);
		conjuge = new Conjuge(this);
		dependentes = new Dependentes(this);
		alimentandos = new Alimentandos(this);
		colecaoRendPJTitular = new ColecaoRendPJTitular(this);
		colecaoRendPJDependente = new ColecaoRendPJDependente(this);
		colecaoRendPJComExigibilidadeTitular = new ColecaoRendPJComExigibilidadeTitular(this);
		colecaoRendPJComExigibilidadeDependente = new ColecaoRendPJComExigibilidadeDependente(this);
		rendPFTitular = new RendPF();
		rendPFTitular.setFicha("Rendimentos Tribut\u00e1veis Recebidos de PF/Exterior pelo Titular");
		rendPFDependente = new ColecaoRendPFDependente(this);
		rendIsentos = new RendIsentos(this);
		rendTributacaoExclusiva = new RendTributacaoExclusiva(this);
		rendAcm = new RendAcm(this);
		impostoPago = new ImpostoPago(this);
		pagamentos = new Pagamentos(this);
		doacoes = new Doacoes(this);
		doacoesEleitorais = new DoacoesEleitorais();
		colecaoEstatutoCriancaAdolescente = new ColecaoEstatutoCriancaAdolescente(this);
		bens = new Bens(this);
		dividas = new Dividas();
		espolio = new Espolio(this);
		saida = new Saida(this);
		herdeiros = new Herdeiros(this);
		atividadeRural = new AtividadeRural(this);
		ganhosDeCapital = new GanhosDeCapital(this);
		moedaEstrangeira = new MoedaEstrangeira(this);
		rendaVariavel = new RendaVariavel();
		rendaVariavelDependente = new ColecaoRendaVariavelDependente(this);
		fundosInvestimentos = new FundosInvestimentos();
		fundosInvestimentosDependente = new ColecaoFundosInvestimentosDependente(this);
		modeloCompleta = new ModeloCompleta();
		modeloSimplificada = new ModeloSimplificada();
		resumo = new Resumo(this);
		comparativo = new Comparativo(this);

		adicionaObservadores();
		adicionaValidadores();
		adicionaObservadoresCalculosLate();
	}

	/** Field rules that tie fichas together: names and CPFs of dependents in payments, duplicates. */
	private void adicionaObservadores() {
		dependentes.addObservador(new DependenteObserver(this));
		dependentes.addObservador(new DependenteObservador(this));
		dependentes.addObservador(new DependenteNomeObservador(this));
		alimentandos.addObservador(new AlimentandoObserver(this));
		herdeiros.addObservador(new HerdeiroObserver(this));
		pagamentos.addObservador(new PagamentoObserver(this));
		pagamentos.addObservador(new PagamentoObservador());
		doacoes.addObservador(new DoacaoObserver(this));
		colecaoEstatutoCriancaAdolescente.addObservador(new EcaObserver(this));
		identificadorDeclaracao.getTipoDeclaracao().addObservador(new ObservadorModeloDeclaracao(this));
	}

	/** Checks that span fichas, reported on the ficha they belong to. */
	private void adicionaValidadores() {
		impostoPago.getImpostoRetidoFonteLei11033().addValidador(new ImpostoPagoValidator(this, (byte) 3));
		contribuinte.getNaturezaOcupacao().addValidador(new NaturezaEspolioValidator(this, (byte) 2));
	}

	/**
	 * Attaches the calculations: totals of the fichas, incentive caps, rural result, exempt and
	 * exclusive income, and the tax of both models with the summary and the comparison. Calling it
	 * again only recalculates.
	 */
	public void adicionaObservadoresCalculosLate() {
		if (!observadoresCalculosAdicionados) {
			observadoresCalculosAdicionados = true;

			colecaoRendPJTitular.addObservador(new RendPJTitularTotalizer(colecaoRendPJTitular, this));
			colecaoRendPJComExigibilidadeTitular.addObservador(new RendPJExigibilidadeTotalizer(colecaoRendPJComExigibilidadeTitular));
			rendPFDependente.addObservador(new RendPFDependenteTotalizer(rendPFDependente));
			rendAcm.getColecaoRendAcmTitular().addObservador(new RendAcmTitularObserver(rendAcm.getColecaoRendAcmTitular(), this));
			rendAcm.getColecaoRendAcmDependente().addObservador(new DependenteTotaisObserver(rendAcm.getColecaoRendAcmDependente(), this));
			rendAcm.getColecaoRendAcmTitular().addObservador(new ObservadorImpostoRra());
			rendAcm.getColecaoRendAcmDependente().addObservador(new ObservadorImpostoRra());
			DeducaoDependentesObservador deducaoDependentes = new DeducaoDependentesObservador(dependentes);
			dependentes.addObservador(deducaoDependentes);
			dependentes.addObservador(new ObservadorItensColecao(deducaoDependentes));
			bens.addObservador(new BensTotalsObserver(bens));
			dividas.addObservador(new DividasTotalsObserver(dividas));
			fundosInvestimentosDependente.addObservador(new FundosInvestimentosDependenteObserver(fundosInvestimentosDependente));
			adicionaCalculosFundosInvestimentos(fundosInvestimentos);

			RendIsentosTotaisObserver totaisIsentos = new RendIsentosTotaisObserver(rendIsentos);
			rendIsentos.addObservador(totaisIsentos);

			rendTributacaoExclusiva.addObservador(new TributacaoExclusivaTotalizer(this));

			RuralResultBrasilObserver ruralBrasil = new RuralResultBrasilObserver(this);
			atividadeRural.getBrasil().getReceitasDespesas().getTotalReceita().addObservador(ruralBrasil);
			atividadeRural.getBrasil().getReceitasDespesas().getTotalDespesas().addObservador(ruralBrasil);
			for (Informacao campo : atividadeRural.getBrasil().getApuracaoResultado().getCamposEntrada()) {
				campo.addObservador(ruralBrasil);
			}
			RuralResultExteriorObserver ruralExterior = new RuralResultExteriorObserver(this);
			atividadeRural.getExterior().getReceitasDespesas().getTotais().addObservador(ruralExterior);
			for (Informacao campo : atividadeRural.getExterior().getApuracaoResultado().getCamposEntrada()) {
				campo.addObservador(ruralExterior);
			}
			ParcIsentaAtivRuralObservador parcIsenta = new ParcIsentaAtivRuralObservador(this);
			atividadeRural.getBrasil().getApuracaoResultado().getResultadoNaoTributavel().addObservador(parcIsenta);
			atividadeRural.getExterior().getApuracaoResultado().getResultadoNaoTributavel().addObservador(parcIsenta);

			RendaVariavelGanhosObserver ganhos = new RendaVariavelGanhosObserver(rendaVariavel, rendaVariavelDependente,
					fundosInvestimentos, fundosInvestimentosDependente, rendTributacaoExclusiva);
			rendaVariavel.getTotalBaseCalculo().addObservador(ganhos);
			rendaVariavel.getTotalIRFonteDayTrade().addObservador(ganhos);
			rendaVariavel.getTotalImpostoPago().addObservador(ganhos);
			rendaVariavel.getTotalImpostoRetidoFonteLei11033().addObservador(ganhos);
			rendaVariavelDependente.addObservador(ganhos);
			fundosInvestimentos.getTotalBaseCalcImposto().addObservador(ganhos);
			fundosInvestimentos.getTotalImpostoPago().addObservador(ganhos);
			fundosInvestimentosDependente.addObservador(ganhos);

			PrejuizoBolsaObservador prejuizo = new PrejuizoBolsaObservador(this);
			rendaVariavel.getJaneiro().getOperacoesComuns().getResultadoNegativoMesAnterior().addObservador(prejuizo);
			rendaVariavel.getJaneiro().getOperacoesDayTrade().getResultadoNegativoMesAnterior().addObservador(prejuizo);
			rendaVariavel.getDezembro().getOperacoesComuns().getPrejuizoCompensar().addObservador(prejuizo);
			rendaVariavel.getDezembro().getOperacoesDayTrade().getPrejuizoCompensar().addObservador(prejuizo);
			fundosInvestimentos.getJan().getResultNegativoAnterior().addObservador(prejuizo);
			fundosInvestimentos.getDez().getPrejuizoCompensar().addObservador(prejuizo);
			rendaVariavelDependente.addObservador(prejuizo);
			fundosInvestimentosDependente.addObservador(prejuizo);

			Observador retidoLei11033 = new Observador() {
				public void notifica(Object origem, String evento, Object antigo, Object novo) {
					impostoPago.getImpostoRetidoFonteLei11033().setConteudo(rendaVariavel.getTotalImpostoRetidoFonteLei11033()
							.operacao('+', rendaVariavelDependente.getTotalImpostoRetidoFonteLei11033()));
				}
			};
			rendaVariavel.getTotalImpostoRetidoFonteLei11033().addObservador(retidoLei11033);
			rendaVariavelDependente.getTotalImpostoRetidoFonteLei11033().addObservador(retidoLei11033);

			doacoes.addObservador(new classes.DoacaoObserver(this));
			colecaoEstatutoCriancaAdolescente.addObservador(new EstatutoCriancaObserver(this));
			modeloCompleta.getImposto().addObservador(new IncentiveDeductionCalculator(this));

			adicionaObservadorCalculo();
		}
		calcularImposto();
	}

	/**
	 * The holder's real-estate fund months: each month's base, loss and tax follow its values and
	 * the loss of the month before, and the yearly totals follow the months.
	 */
	private static void adicionaCalculosFundosInvestimentos(FundosInvestimentos fundos) {
		MesFundosInvestimentos[] meses = fundos.getMeses();
		for (int i = 0; i < meses.length; i++) {
			MesFundosInvestimentosObserver mes = new MesFundosInvestimentosObserver(meses[i], fundos);
			meses[i].getResultLiquidoMes().addObservador(mes);
			meses[i].getResultNegativoAnterior().addObservador(mes);
			meses[i].getImpostoPago().addObservador(mes);
			if (i > 0) {
				meses[i - 1].getPrejuizoCompensar().addObservador(mes);
			}
		}
		fundos.adicionarCalculosTotaisFundInvest(new FundosMesesObserver(fundos));
	}

	/** Every value the tax depends on recalculates both models, the summary and the comparison. */
	private void adicionaObservadorCalculo() {
		ObservadorCalculo calculo = new ObservadorCalculo(this);
		Informacao[] campos = {
				colecaoRendPJTitular.getTotaisRendRecebidoPJ(), colecaoRendPJTitular.getTotaisContribuicaoPrevOficial(),
				colecaoRendPJTitular.getTotaisImpostoRetidoFonte(),
				rendPFTitular.getTotalPessoaFisica(), rendPFTitular.getTotalExterior(), rendPFTitular.getTotalPrevidencia(),
				rendPFTitular.getTotalDependentes(), rendPFTitular.getTotalPensao(), rendPFTitular.getTotalLivroCaixa(),
				rendPFTitular.getTotalDarfPago(),
				rendPFDependente.getTotalPessoaFisica(), rendPFDependente.getTotalExterior(), rendPFDependente.getTotalPrevidencia(),
				rendPFDependente.getTotalPensao(), rendPFDependente.getTotalLivroCaixa(), rendPFDependente.getTotalDarfPago(),
				rendAcm.getColecaoRendAcmTitular().getTotaisRendRecebidosAjuste(),
				rendAcm.getColecaoRendAcmTitular().getTotaisContribuicaoPrevOficialAjuste(),
				rendAcm.getColecaoRendAcmTitular().getTotaisPensaoAlimenticiaAjuste(),
				rendAcm.getColecaoRendAcmTitular().getTotaisImpostoRetidoFonte(),
				rendAcm.getColecaoRendAcmTitular().getTotaisImpostoDevidoRRA(),
				rendAcm.getColecaoRendAcmDependente().getTotaisRendRecebidosAjuste(),
				rendAcm.getColecaoRendAcmDependente().getTotaisContribuicaoPrevOficialAjuste(),
				rendAcm.getColecaoRendAcmDependente().getTotaisPensaoAlimenticiaAjuste(),
				rendAcm.getColecaoRendAcmDependente().getTotaisImpostoRetidoFonte(),
				rendAcm.getColecaoRendAcmDependente().getTotaisImpostoDevidoRRA(),
				dependentes.getTotalDeducaoDependentes(),
				atividadeRural.getBrasil().getApuracaoResultado().getResultadoTributavel(),
				atividadeRural.getExterior().getApuracaoResultado().getResultadoTributavel(),
				impostoPago.getImpostoComplementar(), impostoPago.getImpostoPagoExterior(),
				impostoPago.getImpostoRetidoFonteLei11033(),
				doacoes.getTotalDeducaoIncentivo(),
				colecaoEstatutoCriancaAdolescente.getTotalDeducaoIncentivoLiquido(),
				identificadorDeclaracao.getTipoDeclaracao() };
		for (Informacao campo : campos) {
			campo.addObservador(calculo);
		}
		rendaVariavelDependente.addObservador(calculo);
		colecaoRendPJDependente.addObservador(calculo);
		pagamentos.addObservador(calculo);
	}

	/**
	 * Recalculates the tax of both models, then the summary of the chosen one and the comparison (a
	 * declaration read keeps no stale figure of it). A change made while calculating (the incentive
	 * caps follow the complete model's tax) runs the calculation again.
	 */
	public void calcularImposto() {
		if (calculando) {
			recalcular = true;
			return;
		}
		calculando = true;
		try {
			int voltas = 0;
			do {
				recalcular = false;
				modeloCompleta.calcular(this);
				modeloSimplificada.calcular(this);
				resumo.getCalculoImposto().atualizar(identificadorDeclaracao.isCompleta() ? modeloCompleta : modeloSimplificada);
			} while (recalcular && ++voltas < 10);
			comparativo.verificarImpostoPagarRestituirCompleta();
			comparativo.verificarImpostoPagarRestituirSimplificada();
		} finally {
			calculando = false;
		}
	}

	/** The summary follows the complete model (legal deductions). */
	public void setModeloCompleta() {
		identificadorDeclaracao.getTipoDeclaracao().setConteudo(IdentificadorDeclaracao.COMPLETA);
		calcularImposto();
	}

	/** The summary follows the simplified model (simplified discount). */
	public void setModeloSimplificada() {
		identificadorDeclaracao.getTipoDeclaracao().setConteudo(IdentificadorDeclaracao.SIMPLIFICADA);
		calcularImposto();
	}

	/** Removes the items whose fields are all empty from every list of the declaration. */
	public void excluirRegistrosEmBrancoTodasColecoes() {
		excluirRegistrosEmBranco(this, new java.util.IdentityHashMap<Object, Boolean>());
	}

	private static void excluirRegistrosEmBranco(ObjetoNegocio objeto, java.util.Map<Object, Boolean> vistos) {
		if (objeto == null || vistos.put(objeto, Boolean.TRUE) != null) {
			return;
		}
		if (objeto instanceof Colecao) {
			((Colecao) objeto).excluirRegistrosEmBranco();
			for (Object item : ((Colecao) objeto).recuperarLista()) {
				if (item instanceof ObjetoNegocio) {
					excluirRegistrosEmBranco((ObjetoNegocio) item, vistos);
				}
			}
		}
		for (Class<?> c = objeto.getClass(); c != null && c != ObjetoNegocio.class; c = c.getSuperclass()) {
			for (java.lang.reflect.Field f : c.getDeclaredFields()) {
				int m = f.getModifiers();
				if (java.lang.reflect.Modifier.isStatic(m) || java.lang.reflect.Modifier.isTransient(m)
						|| !ObjetoNegocio.class.isAssignableFrom(f.getType())) {
					continue;
				}
				try {
					f.setAccessible(true);
					excluirRegistrosEmBranco((ObjetoNegocio) f.get(objeto), vistos);
				} catch (ReflectiveOperationException e) {
					// not readable: skipped
				}
			}
		}
	}

	/** True when, in the complete model, the legal deductions exceed the taxable income. */
	public boolean isTotalRendimentosMenorQueTotalDeducoes() {
		return modeloCompleta.getTotalRendimentosTributaveis().comparacao("<", modeloCompleta.getTotalDeducoes());
	}

	/** A departure declaration whose holder became resident and left in the same calendar year. */
	public boolean entrouSaiuNoMesmoAno() {
		return !saida.getDtCondicaoResidente().isVazio() && !saida.getDtCondicaoNaoResidente().isVazio()
				&& saida.getDtCondicaoResidente().getAno().equals(saida.getDtCondicaoNaoResidente().getAno());
	}

	/** Criteria of the obligation to deliver the adjustment (or estate) declaration, one bit each. */
	public static final int OBRIGATORIEDADE_RENDIMENTOS_TRIBUTAVEIS = 1;

	public static final int OBRIGATORIEDADE_RENDIMENTOS_ISENTOS_EXCLUSIVOS = 2;

	public static final int OBRIGATORIEDADE_GANHO_CAPITAL = 4;

	public static final int OBRIGATORIEDADE_OPERACOES_BOLSA = 8;

	public static final int OBRIGATORIEDADE_RECEITA_ATIVIDADE_RURAL = 16;

	public static final int OBRIGATORIEDADE_PREJUIZO_ATIVIDADE_RURAL = 32;

	public static final int OBRIGATORIEDADE_BENS_DIREITOS = 64;

	/**
	 * Which criteria make this declaration obligatory, as the sum of their bits (OBRIGATORIEDADE_*):
	 * taxable income above the exemption limit, exempt or exclusively taxed income above its limit,
	 * a capital gain, operations on the stock exchange, rural gross revenue above its limit, rural
	 * losses to offset, assets above their limit. "0" when none applies.
	 */
	public String detalhaObrigatoriedadeEntregaAjusteOuEspolio() {
		int soma = 0;
		if (modeloCompleta.getTotalRendimentosTributaveis().comparacao(">", ConstantesAliquotas.limiteIsencao.getValor())) {
			soma += OBRIGATORIEDADE_RENDIMENTOS_TRIBUTAVEIS;
		}
		Valor isentosExclusivos = rendIsentos.getTotal().operacao('+', rendTributacaoExclusiva.getTotal());
		if (isentosExclusivos.comparacao(">", ConstantesAliquotas.limiteRendimentosIsentosTributExclusiva.getValor())) {
			soma += OBRIGATORIEDADE_RENDIMENTOS_ISENTOS_EXCLUSIVOS;
		}
		if (!ganhosDeCapital.isVazio()) {
			soma += OBRIGATORIEDADE_GANHO_CAPITAL;
		}
		if (!rendaVariavel.isVazio() || !fundosInvestimentos.isVazio()) {
			soma += OBRIGATORIEDADE_OPERACOES_BOLSA;
		}
		if (atividadeRural.getBrasil().getApuracaoResultado().getReceitaBrutaTotal()
				.comparacao(">", ConstantesAliquotas.limiteReceitaBrutaAtividadeRural.getValor())) {
			soma += OBRIGATORIEDADE_RECEITA_ATIVIDADE_RURAL;
		}
		if (!atividadeRural.getBrasil().getApuracaoResultado().getPrejuizoExercicioAnterior().isVazio()
				|| !atividadeRural.getExterior().getApuracaoResultado().getPrejuizoExercicioAnterior().isVazio()
				|| atividadeRural.getBrasil().getApuracaoResultado().getResultadoI().comparacao("<", "0,00")
				|| atividadeRural.getExterior().getApuracaoResultado().getResultadoI_EmReais().comparacao("<", "0,00")) {
			soma += OBRIGATORIEDADE_PREJUIZO_ATIVIDADE_RURAL;
		}
		if (bens.getTotalExercicioAtual().comparacao(">", ConstantesAliquotas.limiteBensDireitos.getValor())) {
			soma += OBRIGATORIEDADE_BENS_DIREITOS;
		}
		return String.valueOf(soma);
	}

	/** Keeps RRA tax of each exclusive-taxation item following its values. */
	private static final class ObservadorImpostoRra extends Observador {
		public void notifica(Object origem, String evento, Object antigo, Object novo) {
			if ("ObjetoInserido".equals(evento)) {
				RendAcmTitular item = (RendAcmTitular) novo;
				ImpostoRraObserver imposto = new ImpostoRraObserver(item);
				item.getOpcaoTributacao().addObservador(imposto);
				item.getRendRecebidos().addObservador(imposto);
				item.getContribuicaoPrevOficial().addObservador(imposto);
				item.getPensaoAlimenticia().addObservador(imposto);
				item.getNumMeses().addObservador(imposto);
			}
		}
	}

	public IdentificadorDeclaracaoXML getIdentificador() {
		return identificadorDeclaracao;
	}

	public IdentificadorDeclaracao getIdentificadorDeclaracao() {
		return identificadorDeclaracao;
	}

	public Contribuinte getContribuinte() {
		return contribuinte;
	}

	public Conjuge getConjuge() {
		return conjuge;
	}

	public Dependentes getDependentes() {
		return dependentes;
	}

	public Alimentandos getAlimentandos() {
		return alimentandos;
	}

	public ColecaoRendPJTitular getColecaoRendPJTitular() {
		return colecaoRendPJTitular;
	}

	public ColecaoRendPJDependente getColecaoRendPJDependente() {
		return colecaoRendPJDependente;
	}

	public ColecaoRendPJComExigibilidadeTitular getColecaoRendPJComExigibilidadeTitular() {
		return colecaoRendPJComExigibilidadeTitular;
	}

	public ColecaoRendPJComExigibilidadeDependente getColecaoRendPJComExigibilidadeDependente() {
		return colecaoRendPJComExigibilidadeDependente;
	}

	public RendPF getRendPFTitular() {
		return rendPFTitular;
	}

	public ColecaoRendPFDependente getRendPFDependente() {
		return rendPFDependente;
	}

	public RendIsentos getRendIsentos() {
		return rendIsentos;
	}

	public RendTributacaoExclusiva getRendTributacaoExclusiva() {
		return rendTributacaoExclusiva;
	}

	public RendAcm getRendAcm() {
		return rendAcm;
	}

	public ImpostoPago getImpostoPago() {
		return impostoPago;
	}

	public Pagamentos getPagamentos() {
		return pagamentos;
	}

	public Doacoes getDoacoes() {
		return doacoes;
	}

	public DoacoesEleitorais getDoacoesEleitorais() {
		return doacoesEleitorais;
	}

	public ColecaoEstatutoCriancaAdolescente getColecaoEstatutoCriancaAdolescente() {
		return colecaoEstatutoCriancaAdolescente;
	}

	public Bens getBens() {
		return bens;
	}

	public Dividas getDividas() {
		return dividas;
	}

	public Espolio getEspolio() {
		return espolio;
	}

	public Saida getSaida() {
		return saida;
	}

	public Herdeiros getHerdeiros() {
		return herdeiros;
	}

	public AtividadeRural getAtividadeRural() {
		return atividadeRural;
	}

	public GanhosDeCapital getGanhosDeCapital() {
		return ganhosDeCapital;
	}

	public MoedaEstrangeira getMoedaEstrangeira() {
		return moedaEstrangeira;
	}

	public RendaVariavel getRendaVariavel() {
		return rendaVariavel;
	}

	public ColecaoRendaVariavelDependente getRendaVariavelDependente() {
		return rendaVariavelDependente;
	}

	public FundosInvestimentos getFundosInvestimentos() {
		return fundosInvestimentos;
	}

	public ColecaoFundosInvestimentosDependente getFundosInvestimentosDependente() {
		return fundosInvestimentosDependente;
	}

	public ModeloCompleta getModeloCompleta() {
		return modeloCompleta;
	}

	public ModeloSimplificada getModeloSimplificada() {
		return modeloSimplificada;
	}

	public Resumo getResumo() {
		return resumo;
	}

	public Comparativo getComparativo() {
		return comparativo;
	}
}
