package serpro.ppgd.irpf.atividaderural.exterior;

import classes.Tabelas;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * The rural activity in one foreign country: gross revenue and costing expenses in the original
 * currency, their difference, and that result converted to dollars.
 */
public class ReceitaDespesa extends ObjetoNegocio {

	private Codigo pais = new Codigo(this, "Pa\u00eds", Tabelas.obterPaises());

	private Valor receitaBruta = new Valor(this, "Receita bruta (moeda original)");

	private Valor despesaCusteio = new Valor(this, "Despesas de custeio e investimentos (moeda original)");

	private Valor resultadoIMoedaOriginal = new Valor(this, "Resultado I (moeda original)");

	private Valor resultadoI_EmDolar = new Valor(this, "Resultado I (em d\u00f3lar)");

	public ReceitaDespesa() {
		resultadoIMoedaOriginal.setReadOnly(true);
		receitaBruta.addObservador(this);
		despesaCusteio.addObservador(this);
	}

	/** Revenue or expenses changed: the result in the original currency follows. */
	@Override
	public void notifica(Object origem, String campo, Object antigo, Object novo) {
		resultadoIMoedaOriginal.setConteudo(receitaBruta.operacao('-', despesaCusteio));
	}

	public Codigo getPais() {
		return pais;
	}

	public Valor getReceitaBruta() {
		return receitaBruta;
	}

	public Valor getDespesaCusteio() {
		return despesaCusteio;
	}

	public Valor getResultadoIMoedaOriginal() {
		return resultadoIMoedaOriginal;
	}

	public Valor getResultadoI_EmDolar() {
		return resultadoI_EmDolar;
	}
}
