package serpro.ppgd.irpf.resumo;

import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.impostopago.ImpostoPago;
import serpro.ppgd.irpf.rendacm.ColecaoRendAcmTitular;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * The tax of the declaration under one model: taxable income, what is taken from it (legal
 * deductions or the simplified discount), the base, the tax by the yearly table, the tax due, the
 * tax already paid and the balance to pay or to refund.
 */
public abstract class ModeloDeclaracao extends ObjetoNegocio {

	/** Yearly table (calendar year 2012): upper limit of each bracket, rate and amount to deduct. */
	private static final String[][] TABELA_ANUAL = {
			{ "19.645,32", "0", "0,00" },
			{ "29.442,00", "0,075", "1.473,40" },
			{ "39.256,56", "0,15", "3.681,55" },
			{ "49.051,80", "0,225", "6.625,79" },
			{ null, "0,275", "9.078,38" } };

	private Valor totalRendimentosTributaveis = new Valor(this, "Total de rendimentos tribut\u00e1veis");

	private Valor totalDeducoes = new Valor(this, "Total de dedu\u00e7\u00f5es");

	private Valor baseCalculo = new Valor(this, "Base de c\u00e1lculo do imposto");

	private Valor imposto = new Valor(this, "Imposto");

	private Valor deducaoImposto = new Valor(this, "Dedu\u00e7\u00e3o do imposto");

	private Valor impostoDevido = new Valor(this, "Imposto devido");

	private Valor impostoDevidoRRA = new Valor(this, "Imposto devido RRA");

	private Valor totalImpostoDevido = new Valor(this, "Total do imposto devido");

	private Valor impostoRetidoFonteTitular = new Valor(this, "Imposto retido na fonte do titular");

	private Valor impostoRetidoFonteDependentes = new Valor(this, "Imposto retido na fonte dos dependentes");

	private Valor carneLeao = new Valor(this, "Carn\u00ea-le\u00e3o do titular e dos dependentes");

	private Valor impostoComplementar = new Valor(this, "Imposto complementar");

	private Valor impostoPagoExterior = new Valor(this, "Imposto pago no exterior");

	private Valor impostoRetidoFonteLei11033 = new Valor(this, "Imposto retido na fonte (Lei n\u00ba 11.033/2004)");

	private Valor impostoRetidoRRA = new Valor(this, "Imposto retido RRA");

	private Valor totalImpostoPago = new Valor(this, "Total do imposto pago");

	private Valor saldoImpostoPagar = new Valor(this, "Saldo de imposto a pagar");

	private Valor impostoRestituir = new Valor(this, "Imposto a restituir");

	protected ModeloDeclaracao() {
		for (Valor v : new Valor[] { totalRendimentosTributaveis, totalDeducoes, baseCalculo, imposto, deducaoImposto, impostoDevido,
				impostoDevidoRRA, totalImpostoDevido, impostoRetidoFonteTitular, impostoRetidoFonteDependentes, carneLeao,
				impostoComplementar, impostoPagoExterior, impostoRetidoFonteLei11033, impostoRetidoRRA, totalImpostoPago,
				saldoImpostoPagar, impostoRestituir }) {
			v.setReadOnly(true);
		}
	}

	/** What is taken from the taxable income: legal deductions or the simplified discount. */
	protected abstract Valor calcularDeducoes(DeclaracaoIRPF declaracao, Valor rendimentosTributaveis);

	/** What is taken from the tax itself (incentives, domestic employer contribution). */
	protected abstract Valor calcularDeducaoImposto(DeclaracaoIRPF declaracao, Valor imposto);

	/** Whether tax paid abroad is set against the tax due. */
	protected abstract boolean compensaImpostoExterior();

	/** Recalculates every value of this model from the declaration's fichas. */
	public void calcular(DeclaracaoIRPF declaracao) {
		Valor rendimentos = calcularRendimentosTributaveis(declaracao);
		totalRendimentosTributaveis.setConteudo(rendimentos);

		Valor deducoes = calcularDeducoes(declaracao, rendimentos);
		totalDeducoes.setConteudo(deducoes);

		Valor base = rendimentos.operacao('-', deducoes);
		if (base.comparacao("<", "0,00")) {
			base.clear();
		}
		baseCalculo.setConteudo(base);

		Valor impostoTabela = calcularImpostoTabela(base);
		imposto.setConteudo(impostoTabela);

		Valor deducao = calcularDeducaoImposto(declaracao, impostoTabela);
		if (deducao.comparacao(">", impostoTabela)) {
			deducao = impostoTabela;
		}
		deducaoImposto.setConteudo(deducao);
		impostoDevido.setConteudo(impostoTabela.operacao('-', deducao));

		ColecaoRendAcmTitular rraTitular = declaracao.getRendAcm().getColecaoRendAcmTitular();
		ColecaoRendAcmTitular rraDependente = declaracao.getRendAcm().getColecaoRendAcmDependente();
		impostoDevidoRRA.setConteudo(rraTitular.getTotaisImpostoDevidoRRA().operacao('+', rraDependente.getTotaisImpostoDevidoRRA()));
		totalImpostoDevido.setConteudo(impostoDevido.operacao('+', impostoDevidoRRA));

		calcularImpostoPago(declaracao);

		Valor saldo = totalImpostoDevido.operacao('-', totalImpostoPago);
		if (saldo.comparacao(">", "0,00")) {
			saldoImpostoPagar.setConteudo(saldo);
			impostoRestituir.clear();
		} else {
			saldoImpostoPagar.clear();
			impostoRestituir.setConteudo(saldo.getValorAbsoluto());
		}
	}

	/** Salaries and other income from companies, from persons and abroad, RRA on adjustment, rural result. */
	protected Valor calcularRendimentosTributaveis(DeclaracaoIRPF declaracao) {
		Valor total = new Valor();
		total.append('+', declaracao.getColecaoRendPJTitular().getTotaisRendRecebidoPJ());
		for (RendPJTitular rend : (List<RendPJTitular>) (List) declaracao.getColecaoRendPJDependente().recuperarLista()) {
			total.append('+', rend.getRendRecebidoPJ());
		}
		total.append('+', declaracao.getRendPFTitular().getTotalPessoaFisica());
		total.append('+', declaracao.getRendPFTitular().getTotalExterior());
		total.append('+', declaracao.getRendPFDependente().getTotalPessoaFisica());
		total.append('+', declaracao.getRendPFDependente().getTotalExterior());
		total.append('+', declaracao.getRendAcm().getColecaoRendAcmTitular().getTotaisRendRecebidosAjuste());
		total.append('+', declaracao.getRendAcm().getColecaoRendAcmDependente().getTotaisRendRecebidosAjuste());
		Valor ruralBrasil = declaracao.getAtividadeRural().getBrasil().getApuracaoResultado().getResultadoTributavel();
		if (ruralBrasil.comparacao(">", "0,00")) {
			total.append('+', ruralBrasil);
		}
		Valor ruralExterior = declaracao.getAtividadeRural().getExterior().getApuracaoResultado().getResultadoTributavel();
		if (ruralExterior.comparacao(">", "0,00")) {
			total.append('+', ruralExterior);
		}
		return total;
	}

	private void calcularImpostoPago(DeclaracaoIRPF declaracao) {
		impostoRetidoFonteTitular.setConteudo(declaracao.getColecaoRendPJTitular().getTotaisImpostoRetidoFonte());

		Valor dependentes = new Valor();
		for (RendPJTitular rend : (List<RendPJTitular>) (List) declaracao.getColecaoRendPJDependente().recuperarLista()) {
			dependentes.append('+', rend.getImpostoRetidoFonte());
		}
		impostoRetidoFonteDependentes.setConteudo(dependentes);

		carneLeao.setConteudo(declaracao.getRendPFTitular().getTotalDarfPago().operacao('+', declaracao.getRendPFDependente().getTotalDarfPago()));

		ImpostoPago pago = declaracao.getImpostoPago();
		impostoComplementar.setConteudo(pago.getImpostoComplementar());
		if (compensaImpostoExterior()) {
			impostoPagoExterior.setConteudo(pago.getImpostoPagoExterior());
		} else {
			impostoPagoExterior.clear();
		}
		impostoRetidoFonteLei11033.setConteudo(pago.getImpostoRetidoFonteLei11033());
		impostoRetidoRRA.setConteudo(declaracao.getRendAcm().getColecaoRendAcmTitular().getTotaisImpostoRetidoFonte()
				.operacao('+', declaracao.getRendAcm().getColecaoRendAcmDependente().getTotaisImpostoRetidoFonte()));

		Valor total = new Valor();
		for (Valor v : new Valor[] { impostoRetidoFonteTitular, impostoRetidoFonteDependentes, carneLeao, impostoComplementar,
				impostoPagoExterior, impostoRetidoFonteLei11033, impostoRetidoRRA }) {
			total.append('+', v);
		}
		totalImpostoPago.setConteudo(total);
	}

	/** The tax of a yearly base by the progressive table: base times the rate minus the bracket's deduction. */
	public static Valor calcularImpostoTabela(Valor base) {
		for (String[] faixa : TABELA_ANUAL) {
			if (faixa[0] == null || base.comparacao("<=", faixa[0])) {
				Valor imposto = new Valor();
				imposto.setTratamentocasasDecimais(Valor.ARREDONDA);
				imposto.setConteudo(base.getConteudo().multiply(Valor.parse(faixa[1])).subtract(Valor.parse(faixa[2])));
				if (imposto.comparacao("<", "0,00")) {
					imposto.clear();
				}
				return imposto;
			}
		}
		return new Valor();
	}

	/** Sum of a list of amounts. */
	protected static Valor soma(Valor... valores) {
		Valor total = new Valor();
		for (Valor v : valores) {
			total.append('+', v);
		}
		return total;
	}

	public Valor getTotalRendimentosTributaveis() {
		return totalRendimentosTributaveis;
	}

	public Valor getTotalDeducoes() {
		return totalDeducoes;
	}

	public Valor getBaseCalculo() {
		return baseCalculo;
	}

	public Valor getImposto() {
		return imposto;
	}

	public Valor getDeducaoImposto() {
		return deducaoImposto;
	}

	public Valor getImpostoDevido() {
		return impostoDevido;
	}

	public Valor getImpostoDevidoRRA() {
		return impostoDevidoRRA;
	}

	public Valor getTotalImpostoDevido() {
		return totalImpostoDevido;
	}

	public Valor getImpostoRetidoFonteTitular() {
		return impostoRetidoFonteTitular;
	}

	public Valor getImpostoRetidoFonteDependentes() {
		return impostoRetidoFonteDependentes;
	}

	public Valor getCarneLeao() {
		return carneLeao;
	}

	public Valor getImpostoComplementar() {
		return impostoComplementar;
	}

	public Valor getImpostoPagoExterior() {
		return impostoPagoExterior;
	}

	public Valor getImpostoRetidoFonteLei11033() {
		return impostoRetidoFonteLei11033;
	}

	public Valor getImpostoRetidoRRA() {
		return impostoRetidoRRA;
	}

	public Valor getTotalImpostoPago() {
		return totalImpostoPago;
	}

	public Valor getSaldoImpostoPagar() {
		return saldoImpostoPagar;
	}

	public Valor getImpostoRestituir() {
		return impostoRestituir;
	}
}
