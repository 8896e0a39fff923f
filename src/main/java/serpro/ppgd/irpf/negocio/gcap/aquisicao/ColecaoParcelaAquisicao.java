package serpro.ppgd.irpf.negocio.gcap.aquisicao;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * The instalments of the acquisition cost of a property, with their totals (reais, dollars of
 * national origin, dollars of foreign origin), kept up to date as instalments are added, removed or
 * changed.
 */
public class ColecaoParcelaAquisicao extends Colecao<ParcelaAquisicao> {

	private Valor totalCustoAquisicao = new Valor(this, "Custo de aquisi\u00e7\u00e3o (R$)");

	private Valor totalCustoAquisicaoDolar = new Valor(this, "Custo de aquisi\u00e7\u00e3o de origem nacional (US$)");

	private Valor totalCustoAquisicaoMoedaEstrangeira = new Valor(this, "Custo de aquisi\u00e7\u00e3o de origem em moeda estrangeira (US$)");

	private final transient Observador totalizador = new Observador() {
		@Override
		public void notifica(Object origem, String nomeCampo, Object antigo, Object novo) {
			totalizar();
		}
	};

	public ColecaoParcelaAquisicao() {
		super(ParcelaAquisicao.class.getName());
		totalCustoAquisicao.setReadOnly(true);
		totalCustoAquisicaoDolar.setReadOnly(true);
		totalCustoAquisicaoMoedaEstrangeira.setReadOnly(true);
	}

	@Override
	public void objetoInserido(Object objeto) {
		((ParcelaAquisicao) objeto).addObservador(totalizador);
		totalizar();
	}

	@Override
	public void objetoRemovido(Object objeto) {
		((ParcelaAquisicao) objeto).removeObservador(totalizador);
		totalizar();
	}

	private void totalizar() {
		Valor reais = new Valor();
		Valor dolar = new Valor();
		Valor estrangeira = new Valor();
		for (ParcelaAquisicao parcela : recuperarLista()) {
			reais.append('+', parcela.getValor());
			dolar.append('+', parcela.getValorDolar());
			estrangeira.append('+', parcela.getValorMoedaEstrangeira());
		}
		totalCustoAquisicao.setConteudo(reais);
		totalCustoAquisicaoDolar.setConteudo(dolar);
		totalCustoAquisicaoMoedaEstrangeira.setConteudo(estrangeira);
	}

	public Valor getTotalCustoAquisicao() {
		return totalCustoAquisicao;
	}

	public Valor getTotalCustoAquisicaoDolar() {
		return totalCustoAquisicaoDolar;
	}

	public Valor getTotalCustoAquisicaoMoedaEstrangeira() {
		return totalCustoAquisicaoMoedaEstrangeira;
	}
}
