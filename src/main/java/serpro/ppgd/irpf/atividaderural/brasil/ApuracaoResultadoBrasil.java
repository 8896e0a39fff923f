package serpro.ppgd.irpf.atividaderural.brasil;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.PreenchedorCodigo;

/**
 * The rural activity result in Brazil: revenue less expenses (Resultado I), and the taxable result
 * by the option chosen, the 20% limit or the result with losses of previous years offset.
 */
public class ApuracaoResultadoBrasil extends ObjetoNegocio {

	/** The taxable result is 20% of the gross revenue. */
	public static final String PELO_LIMITE_20_POR_CENTO = "1";

	/** The taxable result is the result itself, less losses of previous years offset. */
	public static final String PELO_RESULTADO = "2";

	private Codigo opcaoFormaApuracao = new Codigo(this, "Op\u00e7\u00e3o pela forma de apura\u00e7\u00e3o do resultado", null);

	private Valor receitaBrutaTotal = new Valor(this, "Receita bruta total");

	private Valor despesaCusteio = new Valor(this, "Despesas de custeio e investimentos");

	private Valor resultadoI = new Valor(this, "Resultado I");

	private Valor opcaoArbitramento = new Valor(this, "Op\u00e7\u00e3o de arbitramento (20% da receita bruta)");

	private Valor resultadoAposCompensacaoPrejuizo = new Valor(this, "Resultado ap\u00f3s a compensa\u00e7\u00e3o do preju\u00edzo");

	private Valor limiteVintePorCentoReceitaBruta = new Valor(this, "Limite de 20% da receita bruta");

	private Valor prejuizoExercicioAnterior = new Valor(this, "Preju\u00edzo de exerc\u00edcios anteriores");

	private Valor compensacaoPrejuizoExerciciosAnteriores = new Valor(this, "Compensa\u00e7\u00e3o de preju\u00edzos de exerc\u00edcios anteriores");

	private Valor resultadoTributavel = new Valor(this, "Resultado tribut\u00e1vel");

	private Valor prejuizoCompensar = new Valor(this, "Preju\u00edzo a compensar");

	private Valor receitaRecebidaContaVenda = new Valor(this, "Receita recebida por conta de venda para entrega futura");

	private Valor valorAdiantamento = new Valor(this, "Adiantamento recebido por conta de venda para entrega futura");

	private Valor resultadoNaoTributavel = new Valor(this, "Resultado n\u00e3o tribut\u00e1vel");

	public ApuracaoResultadoBrasil() {
		setFicha("Atividade Rural - Brasil - Apura\u00e7\u00e3o do Resultado");
		PreenchedorCodigo opcoes = new PreenchedorCodigo(opcaoFormaApuracao);
		opcoes.add(PELO_LIMITE_20_POR_CENTO).add("Pelo limite de 20% da receita bruta").EOL();
		opcoes.add(PELO_RESULTADO).add("Pelo resultado").EOL();
		opcoes.aplicaAlteracoes();
		opcaoFormaApuracao.setConteudo(PELO_RESULTADO);
		for (Valor v : new Valor[] { receitaBrutaTotal, despesaCusteio, resultadoI, limiteVintePorCentoReceitaBruta, resultadoTributavel,
				prejuizoCompensar, resultadoNaoTributavel }) {
			v.setReadOnly(true);
		}
	}

	/** The values the result is calculated from. */
	public serpro.ppgd.negocio.Informacao[] getCamposEntrada() {
		return new serpro.ppgd.negocio.Informacao[] { opcaoFormaApuracao, prejuizoExercicioAnterior, compensacaoPrejuizoExerciciosAnteriores,
				receitaRecebidaContaVenda, valorAdiantamento };
	}

	@Override
	public boolean isVazio() {
		return prejuizoExercicioAnterior.isVazio() && compensacaoPrejuizoExerciciosAnteriores.isVazio() && resultadoTributavel.isVazio()
				&& prejuizoCompensar.isVazio() && receitaRecebidaContaVenda.isVazio() && valorAdiantamento.isVazio()
				&& resultadoNaoTributavel.isVazio();
	}

	public Codigo getOpcaoFormaApuracao() {
		return opcaoFormaApuracao;
	}

	public Valor getReceitaBrutaTotal() {
		return receitaBrutaTotal;
	}

	public Valor getDespesaCusteio() {
		return despesaCusteio;
	}

	public Valor getResultadoI() {
		return resultadoI;
	}

	public Valor getOpcaoArbitramento() {
		return opcaoArbitramento;
	}

	public Valor getResultadoAposCompensacaoPrejuizo() {
		return resultadoAposCompensacaoPrejuizo;
	}

	public Valor getLimiteVintePorCentoReceitaBruta() {
		return limiteVintePorCentoReceitaBruta;
	}

	public Valor getPrejuizoExercicioAnterior() {
		return prejuizoExercicioAnterior;
	}

	public Valor getCompensacaoPrejuizoExerciciosAnteriores() {
		return compensacaoPrejuizoExerciciosAnteriores;
	}

	public Valor getResultadoTributavel() {
		return resultadoTributavel;
	}

	public Valor getPrejuizoCompensar() {
		return prejuizoCompensar;
	}

	public Valor getReceitaRecebidaContaVenda() {
		return receitaRecebidaContaVenda;
	}

	public Valor getValorAdiantamento() {
		return valorAdiantamento;
	}

	public Valor getResultadoNaoTributavel() {
		return resultadoNaoTributavel;
	}
}
