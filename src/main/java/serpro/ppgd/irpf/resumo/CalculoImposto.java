package serpro.ppgd.irpf.resumo;

import java.util.ArrayList;
import java.util.List;

import classes.Mensagens;
import classes.Tabelas;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Inteiro;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * The summary of the tax under the model the declaration follows, the payment in quotas of a
 * balance to pay, and the bank account for the refund or for the automatic debit of the quotas.
 */
public class CalculoImposto extends ObjetoNegocio {

	/** Codes of the banks that debit quotas automatically. */
	public static final List<String> bancosDebito = new ArrayList<String>();

	static {
		for (Object banco : Tabelas.obterBancosDebito()) {
			bancosDebito.add(((ElementoTabela) banco).getConteudo(0));
		}
	}

	/** Most quotas a balance to pay may be split into. */
	static final int MAXIMO_QUOTAS = 8;

	/** Smallest amount of a quota. */
	static final String VALOR_MINIMO_QUOTA = "50,00";

	/** A balance below this amount is paid in a single quota. */
	static final String VALOR_MINIMO_PARCELAMENTO = "100,00";

	/** Above this amount a balance to pay or to refund is confirmed before delivery. */
	static final String VALOR_ALTO = "1.000.000,00";

	private Valor totalRendimentosTributaveis = new Valor(this, "Total de rendimentos tribut\u00e1veis");

	private Valor totalDeducoes = new Valor(this, "Dedu\u00e7\u00f5es");

	private Valor baseCalculo = new Valor(this, "Base de c\u00e1lculo do imposto");

	private Valor imposto = new Valor(this, "Imposto");

	private Valor deducaoImposto = new Valor(this, "Dedu\u00e7\u00e3o do imposto");

	private Valor impostoDevido = new Valor(this, "Imposto devido");

	private Valor impostoDevidoRRA = new Valor(this, "Imposto devido RRA");

	private Valor totalImpostoDevido = new Valor(this, "Total do imposto devido");

	private Valor totalImpostoPago = new Valor(this, "Total do imposto pago");

	private Valor saldoImpostoPagar = new Valor(this, "Saldo de imposto a pagar");

	private Valor impostoRestituir = new Valor(this, "Imposto a restituir");

	private Inteiro numQuotas = new Inteiro(this, "numQuotas");

	private Valor valorQuota = new Valor(this, "Valor da quota");

	private Alfa debitoAutomatico = new Alfa(this, "D\u00e9bito autom\u00e1tico");

	private Alfa indicadorPrimeiraQuota = new Alfa(this, "D\u00e9bito da primeira quota");

	private Codigo banco = new Codigo(this, "Banco", Tabelas.obterBancosRestituicao());

	private Alfa agencia = new Alfa(this, "Ag\u00eancia", 4);

	private Alfa dvAgencia = new Alfa(this, "DV da ag\u00eancia", 1);

	private Alfa contaCredito = new Alfa(this, "Conta", 13);

	private Alfa dvContaCredito = new Alfa(this, "DV da conta", 2);

	public CalculoImposto() {
		for (Valor v : new Valor[] { totalRendimentosTributaveis, totalDeducoes, baseCalculo, imposto, deducaoImposto, impostoDevido,
				impostoDevidoRRA, totalImpostoDevido, totalImpostoPago, saldoImpostoPagar, impostoRestituir, valorQuota }) {
			v.setReadOnly(true);
		}
		numQuotas.setConteudo(0);
		numQuotas.setLimiteMinimo(0);
		numQuotas.setLimiteMaximo(0);
		debitoAutomatico.setConteudo("N");
		indicadorPrimeiraQuota.setConteudo("2");

		QuotasObservador quotas = new QuotasObservador(this);
		numQuotas.addObservador(quotas);
		saldoImpostoPagar.addObservador(quotas);

		DebitoAutomaticoObservador debito = new DebitoAutomaticoObservador(this);
		debitoAutomatico.addObservador(debito);
		impostoRestituir.addObservador(debito);
		saldoImpostoPagar.addObservador(debito);
		debito.atualizarCampos();

		banco.addValidador(new BancoTabelaValidator(this, (byte) 3));
		banco.addValidador(new InfoBancariasValidator((byte) 3, this));
		agencia.addValidador(new BancoAgenciaValidator(this, (byte) 3));
		debitoAutomatico.addValidador(new DebitoAutomaticoSemRespostaValidator(this, (byte) 3));
		numQuotas.addValidador(new QuotaConsistenciaValidator(this, (byte) 3));
		indicadorPrimeiraQuota.addValidador(new QuotaSemRespostaValidator(this, (byte) 3));
	}

	/** Takes the results of the model the declaration follows and adjusts the quotas to the balance. */
	public void atualizar(ModeloDeclaracao modelo) {
		totalRendimentosTributaveis.setConteudo(modelo.getTotalRendimentosTributaveis());
		totalDeducoes.setConteudo(modelo.getTotalDeducoes());
		baseCalculo.setConteudo(modelo.getBaseCalculo());
		imposto.setConteudo(modelo.getImposto());
		deducaoImposto.setConteudo(modelo.getDeducaoImposto());
		impostoDevido.setConteudo(modelo.getImpostoDevido());
		impostoDevidoRRA.setConteudo(modelo.getImpostoDevidoRRA());
		totalImpostoDevido.setConteudo(modelo.getTotalImpostoDevido());
		totalImpostoPago.setConteudo(modelo.getTotalImpostoPago());
		impostoRestituir.setConteudo(modelo.getImpostoRestituir());
		atualizarQuotas(modelo.getSaldoImpostoPagar());
	}

	/**
	 * A balance to pay may be split into up to 8 quotas of at least 50,00; below 100,00 it is paid
	 * at once. With no balance there are no quotas.
	 */
	private void atualizarQuotas(Valor saldo) {
		int maximo = 0;
		if (saldo.comparacao(">", "0,00")) {
			maximo = saldo.comparacao("<", VALOR_MINIMO_PARCELAMENTO) ? 1
					: Math.min(MAXIMO_QUOTAS, saldo.operacao('/', VALOR_MINIMO_QUOTA).getConteudo().intValue());
			maximo = Math.max(maximo, 1);
		}
		numQuotas.setLimiteMinimo(maximo == 0 ? 0 : 1);
		numQuotas.setLimiteMaximo(maximo);
		int atual = numQuotas.asInteger();
		int novo = maximo == 0 ? 0 : Math.max(1, Math.min(atual, maximo));
		saldoImpostoPagar.setConteudo(saldo);
		numQuotas.setConteudo(novo);
		if (maximo == 0) {
			valorQuota.clear();
		}
	}

	/** True when the balance to pay is above the amount that asks for confirmation. */
	public boolean impostoPagarAlto() {
		return saldoImpostoPagar.comparacao(">", VALOR_ALTO);
	}

	/** True when the tax to refund is above the amount that asks for confirmation. */
	public boolean impostoRestituirAlto() {
		return impostoRestituir.comparacao(">", VALOR_ALTO);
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

	public Valor getTotalImpostoPago() {
		return totalImpostoPago;
	}

	public Valor getSaldoImpostoPagar() {
		return saldoImpostoPagar;
	}

	public Valor getImpostoRestituir() {
		return impostoRestituir;
	}

	public Inteiro getNumQuotas() {
		return numQuotas;
	}

	public Valor getValorQuota() {
		return valorQuota;
	}

	public Alfa getDebitoAutomatico() {
		return debitoAutomatico;
	}

	public Alfa getIndicadorPrimeiraQuota() {
		return indicadorPrimeiraQuota;
	}

	public Codigo getBanco() {
		return banco;
	}

	public Alfa getAgencia() {
		return agencia;
	}

	public Alfa getDvAgencia() {
		return dvAgencia;
	}

	public Alfa getContaCredito() {
		return contaCredito;
	}

	public Alfa getDvContaCredito() {
		return dvContaCredito;
	}
}
