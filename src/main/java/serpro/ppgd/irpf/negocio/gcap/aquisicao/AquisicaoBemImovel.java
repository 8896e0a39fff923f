package serpro.ppgd.irpf.negocio.gcap.aquisicao;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.PreenchedorCodigo;

/**
 * The acquisition of a property whose sale is declared: the origin of the money it was bought
 * with (for a property abroad), its cost in one payment or in instalments, and whether it was
 * updated under Lei 14.973/2024, with the amount added and the date the tax (DARF) was paid.
 */
public class AquisicaoBemImovel extends ObjetoNegocio {

	/** Bought with income earned in reais. */
	public static final String ORIGEM_NACIONAL = "1";

	/** Bought with income earned in foreign currency. */
	public static final String ORIGEM_MOEDA_ESTRANGEIRA = "2";

	/** Bought with income earned in reais and in foreign currency. */
	public static final String ORIGEM_AMBAS = "3";

	private Codigo origemRendimentos = new Codigo(this, "Origem dos rendimentos", null);

	private Valor custoAquisicaoOrigemNacionalDolar = new Valor(this, "Custo de aquisi\u00e7\u00e3o (US$)");

	private Valor custoAquisicaoOrigemNacionalReal = new Valor(this, "Custo de aquisi\u00e7\u00e3o (R$)");

	private ColecaoParcelaAquisicao parcelasAquisicao = new ColecaoParcelaAquisicao();

	private Logico bemAtualizado = new Logico(this, "Bem atualizado de acordo com a Lei 14.973/2024");

	private Valor valorDTA = new Valor(this, "Valor acrescido referente \u00e0 atualiza\u00e7\u00e3o");

	private Data dataDTA = new Data(this, "Data do pagamento do DARF");

	public AquisicaoBemImovel() {
		PreenchedorCodigo origens = new PreenchedorCodigo(origemRendimentos);
		origens.add(ORIGEM_NACIONAL).add("Rendimentos auferidos originariamente em reais").EOL();
		origens.add(ORIGEM_MOEDA_ESTRANGEIRA).add("Rendimentos auferidos originariamente em moeda estrangeira").EOL();
		origens.add(ORIGEM_AMBAS).add("Rendimentos auferidos originariamente em reais e em moeda estrangeira").EOL();
		origens.aplicaAlteracoes();
		bemAtualizado.setConteudo(Logico.NAO);
	}

	public Codigo getOrigemRendimentos() {
		return origemRendimentos;
	}

	public Valor getCustoAquisicaoOrigemNacionalDolar() {
		return custoAquisicaoOrigemNacionalDolar;
	}

	public Valor getCustoAquisicaoOrigemNacionalReal() {
		return custoAquisicaoOrigemNacionalReal;
	}

	public ColecaoParcelaAquisicao getParcelasAquisicao() {
		return parcelasAquisicao;
	}

	public Logico getBemAtualizado() {
		return bemAtualizado;
	}

	/** True when the property was updated under Lei 14.973/2024. */
	public boolean bemAtualizado() {
		return Logico.SIM.equals(bemAtualizado.naoFormatado());
	}

	public Valor getValorDTA() {
		return valorDTA;
	}

	public Data getDataDTA() {
		return dataDTA;
	}
}
