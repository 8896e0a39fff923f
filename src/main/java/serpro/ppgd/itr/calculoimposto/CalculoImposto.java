package serpro.ppgd.itr.calculoimposto;

import java.math.BigDecimal;
import java.math.RoundingMode;

import classes.Mensagens;
import classes.TabelaRegistry;

import serpro.ppgd.itr.ObjetoNegocioITR;
import serpro.ppgd.itr.imovel.Imovel;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

/**
 * Ficha "Cálculo do Valor da Terra Nua, do Imposto e Parcelamento". Items 01 to 03 and 09 are
 * typed; the land value (04) follows them at once, the rest is computed by calcularImposto from
 * the taxable area and the grau de utilização:
 * <ul>
 * <li>05 taxable land value = land value x taxable area / total area;</li>
 * <li>06 rate, from the table of Law 9.393/1996 by total area and grau de utilização;</li>
 * <li>07 tax = taxable land value x rate / 100; 08 tax due = the tax, but never under R$ 10,00;</li>
 * <li>10 quota = tax due / number of quotas (09): at most 4 quotas of at least R$ 50,00 each, and a
 * single quota for a tax under R$ 100,00.</li>
 * </ul>
 * An imune or isento property owes nothing.
 */
public class CalculoImposto extends ObjetoNegocioITR implements ObjetoFicha {

	public static final BigDecimal IMPOSTO_MINIMO = new BigDecimal("10.00");

	public static final BigDecimal QUOTA_MINIMA = new BigDecimal("50.00");

	public static final BigDecimal LIMITE_QUOTA_UNICA = new BigDecimal("100.00");

	public static final int MAXIMO_QUOTAS = 4;

	private transient Imovel imovel;

	private Valor valorTotalImovel = new Valor(this, "01. Valor total do imóvel");

	private Valor valorBenfeitorias = new Valor(this, "02. Valor das construções, instalações e benfeitorias");

	private Valor valorCulturas = new Valor(this, "03. Valor das culturas, pastagens cultivadas e melhoradas e florestas plantadas");

	private Valor valorTerraNua = new Valor(this, "04. VALOR DA TERRA NUA");

	private Valor valorTerraNuaTributavel = new Valor(this, "05. VALOR DA TERRA NUA TRIBUTÁVEL");

	private Valor aliquota = new Valor(this, "06. ALÍQUOTA (%)", 3, 2);

	private Valor impostoCalculado = new Valor(this, "07. IMPOSTO CALCULADO");

	private Valor impostoDevido = new Valor(this, "08. IMPOSTO DEVIDO");

	private Valor qtdCotas = new Valor(this, "09. Quantidade de quotas", 1, 0);

	private Valor valorQuota = new Valor(this, "10. VALOR DA QUOTA");

	private Valor paramVEL20 = new Valor(this, "Tratamento do Parâmetro(TP) 20");

	public CalculoImposto(Imovel imovel) {
		this.imovel = imovel;
		valorTerraNua.setReadOnly(true);
		valorTerraNuaTributavel.setReadOnly(true);
		aliquota.setReadOnly(true);
		impostoCalculado.setReadOnly(true);
		impostoDevido.setReadOnly(true);
		valorQuota.setReadOnly(true);
		paramVEL20.setReadOnly(true);

		Observador terraNua = new Observador() {
			@Override
			public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
				valorTerraNua.setConteudo(valorTotalImovel.operacao('-', valorBenfeitorias).operacao('-', valorCulturas));
			}
		};
		valorTotalImovel.addObservador(terraNua);
		valorBenfeitorias.addObservador(terraNua);
		valorCulturas.addObservador(terraNua);

		Observador quota = new Observador() {
			@Override
			public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
				calcularQuota();
			}
		};
		qtdCotas.addObservador(quota);
		impostoDevido.addObservador(quota);

		valorTotalImovel.addValidador(new ValidadorDefault((byte) 3) {
			@Override
			public RetornoValidacao validarImplementado() {
				if (valorTerraNua.getConteudo().signum() < 0) {
					return new RetornoValidacao(Mensagens.getMensagem("calculo_valor_total_menor"), getSeveridade());
				}
				return null;
			}
		});
		qtdCotas.addValidador(new ValidadorQuotas());
		setFicha("Cálculo do Imposto");
	}

	/** Recomputes items 05 to 08 and 10. */
	public void calcularImposto(Valor areaTributavel, Valor grauUtilizacao) {
		if (Logico.SIM.equals(imovel.getIsento().asString()) || imovel.getAreaTotal().isVazio()) {
			valorTerraNuaTributavel.clear();
			aliquota.clear();
			impostoCalculado.clear();
			impostoDevido.clear();
			return;
		}
		BigDecimal terraNua = valorTerraNua.getConteudo().max(BigDecimal.ZERO);
		BigDecimal tributavel = terraNua.multiply(areaTributavel.getConteudo())
				.divide(imovel.getAreaTotal().getConteudo(), 2, RoundingMode.HALF_UP);
		valorTerraNuaTributavel.setConteudo(tributavel);

		BigDecimal taxa = obterAliquota(imovel.getAreaTotal().getConteudo(), grauUtilizacao.getConteudo());
		aliquota.setConteudo(taxa);

		BigDecimal imposto = tributavel.multiply(taxa).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
		impostoCalculado.setConteudo(imposto);
		impostoDevido.setConteudo(imposto.max(IMPOSTO_MINIMO));
	}

	/**
	 * The rate (%) of the table for the area and the grau de utilização: the first row whose area
	 * limit is not below the area; columns GU over 80, over 65, over 50, over 30, up to 30.
	 */
	public static BigDecimal obterAliquota(BigDecimal areaTotal, BigDecimal grauUtilizacao) {
		int coluna;
		if (grauUtilizacao.compareTo(new BigDecimal(80)) > 0) {
			coluna = 1;
		} else if (grauUtilizacao.compareTo(new BigDecimal(65)) > 0) {
			coluna = 2;
		} else if (grauUtilizacao.compareTo(new BigDecimal(50)) > 0) {
			coluna = 3;
		} else if (grauUtilizacao.compareTo(new BigDecimal(30)) > 0) {
			coluna = 4;
		} else {
			coluna = 5;
		}
		for (ElementoTabela linha : TabelaRegistry.getTabela("aliquotas")) {
			String limite = linha.getConteudo(0).trim();
			if (limite.isEmpty() || areaTotal.compareTo(Valor.parse(limite)) <= 0) {
				return Valor.parse(linha.getConteudo(coluna));
			}
		}
		return BigDecimal.ZERO;
	}

	/** The quota: tax due divided by the number of quotas (one when none is given). */
	private void calcularQuota() {
		BigDecimal quotas = qtdCotas.getConteudo().signum() > 0 ? qtdCotas.getConteudo() : BigDecimal.ONE;
		valorQuota.setConteudo(impostoDevido.getConteudo().divide(quotas, 2, RoundingMode.DOWN));
	}

	/** At most 4 quotas, each of at least R$ 50,00; a tax under R$ 100,00 is paid in a single quota. */
	private final class ValidadorQuotas extends ValidadorDefault {

		ValidadorQuotas() {
			super((byte) 3);
		}

		@Override
		public RetornoValidacao validarImplementado() {
			if (impostoDevido.isVazio()) {
				return null;
			}
			BigDecimal quotas = qtdCotas.getConteudo();
			if (quotas.signum() <= 0 || quotas.compareTo(new BigDecimal(MAXIMO_QUOTAS)) > 0) {
				return new RetornoValidacao(Mensagens.getMensagem("calculo_quotas_invalidas"), getSeveridade());
			}
			if (quotas.compareTo(BigDecimal.ONE) > 0) {
				if (impostoDevido.getConteudo().compareTo(LIMITE_QUOTA_UNICA) < 0) {
					return new RetornoValidacao(Mensagens.getMensagem("calculo_quota_unica"), getSeveridade());
				}
				if (valorQuota.getConteudo().compareTo(QUOTA_MINIMA) < 0) {
					return new RetornoValidacao(Mensagens.getMensagem("calculo_quota_minima"), getSeveridade());
				}
			}
			return null;
		}
	}

	/** Clears the typed values and the results. */
	public void zeraValores() {
		valorTotalImovel.clear();
		valorBenfeitorias.clear();
		valorCulturas.clear();
		qtdCotas.clear();
		valorTerraNua.clear();
		valorTerraNuaTributavel.clear();
		aliquota.clear();
		impostoCalculado.clear();
		impostoDevido.clear();
		valorQuota.clear();
	}

	public String getClasseFicha() {
		return "serpro.ppgd.itr.gui.calculoimposto.PainelCalculoImposto";
	}

	public String getNomeAba() {
		return null;
	}

	public Valor getValorTotalImovel() {
		return valorTotalImovel;
	}

	public Valor getValorBenfeitorias() {
		return valorBenfeitorias;
	}

	public Valor getValorCulturas() {
		return valorCulturas;
	}

	public Valor getValorTerraNua() {
		return valorTerraNua;
	}

	public Valor getValorTerraNuaTributavel() {
		return valorTerraNuaTributavel;
	}

	public Valor getAliquota() {
		return aliquota;
	}

	public Valor getImpostoCalculado() {
		return impostoCalculado;
	}

	public Valor getImpostoDevido() {
		return impostoDevido;
	}

	public Valor getQtdCotas() {
		return qtdCotas;
	}

	public Valor getValorQuota() {
		return valorQuota;
	}

	public Valor getParamVEL20() {
		return paramVEL20;
	}
}
