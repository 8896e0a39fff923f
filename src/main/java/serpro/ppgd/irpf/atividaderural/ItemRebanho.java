package serpro.ppgd.irpf.atividaderural;

import serpro.ppgd.negocio.Inteiro;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Observador;

/** The year's movement of one kind of livestock, in heads; the final stock follows the others. */
public class ItemRebanho extends ObjetoNegocio {

	private Inteiro estoqueInicial = new Inteiro(this, "Estoque inicial");

	private Inteiro aquisicoes = new Inteiro(this, "Aquisi\u00e7\u00f5es no ano");

	private Inteiro nascidos = new Inteiro(this, "Nascidos no ano");

	private Inteiro consumoPerdas = new Inteiro(this, "Consumo e perdas");

	private Inteiro vendas = new Inteiro(this, "Vendas no ano");

	private Inteiro estoqueFinal = new Inteiro(this, "Estoque final");

	public ItemRebanho() {
		estoqueFinal.setReadOnly(true);
		Observador saldo = new Observador() {
			public void notifica(Object origem, String campo, Object antigo, Object novo) {
				estoqueFinal.setConteudo(estoqueInicial.asInteger() + aquisicoes.asInteger() + nascidos.asInteger()
						- consumoPerdas.asInteger() - vendas.asInteger());
			}
		};
		for (Inteiro campo : new Inteiro[] { estoqueInicial, aquisicoes, nascidos, consumoPerdas, vendas }) {
			campo.addObservador(saldo);
		}
	}

	public Inteiro getEstoqueInicial() {
		return estoqueInicial;
	}

	public Inteiro getAquisicoes() {
		return aquisicoes;
	}

	public Inteiro getNascidos() {
		return nascidos;
	}

	public Inteiro getConsumoPerdas() {
		return consumoPerdas;
	}

	public Inteiro getVendas() {
		return vendas;
	}

	public Inteiro getEstoqueFinal() {
		return estoqueFinal;
	}

	/** Empty while no movement is typed; a computed final stock of zero does not count. */
	@Override
	public boolean isVazio() {
		return estoqueInicial.isVazio() && aquisicoes.isVazio() && nascidos.isVazio() && consumoPerdas.isVazio() && vendas.isVazio();
	}
}
