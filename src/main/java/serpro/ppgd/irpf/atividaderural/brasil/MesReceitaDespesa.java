package serpro.ppgd.irpf.atividaderural.brasil;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/** One month of the rural activity in Brazil: gross revenue and costing and investment expenses. */
public class MesReceitaDespesa extends ObjetoNegocio {

	private Valor receitaBrutaMensal = new Valor(this, "Receita bruta");

	private Valor despesaCusteioInvestimento = new Valor(this, "Despesas de custeio e investimentos");

	public Valor getReceitaBrutaMensal() {
		return receitaBrutaMensal;
	}

	public Valor getDespesaCusteioInvestimento() {
		return despesaCusteioInvestimento;
	}
}
