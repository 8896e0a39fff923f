package serpro.ppgd.irpf.atividaderural.brasil;

import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/** The revenue and expenses of the rural activity in Brazil, month by month, and their yearly totals. */
public class ReceitasDespesas extends ObjetoNegocio {

	private MesReceitaDespesa[] meses = new MesReceitaDespesa[12];

	private Valor totalReceita = new Valor(this, "Total da receita bruta");

	private Valor totalDespesas = new Valor(this, "Total das despesas de custeio e investimentos");

	public ReceitasDespesas() {
		totalReceita.setReadOnly(true);
		totalDespesas.setReadOnly(true);
		for (int i = 0; i < meses.length; i++) {
			meses[i] = new MesReceitaDespesa();
			meses[i].addObservador(this);
		}
	}

	/** A month's value changed: the yearly totals follow. */
	@Override
	public void notifica(Object origem, String campo, Object antigo, Object novo) {
		Valor receita = new Valor();
		Valor despesas = new Valor();
		for (MesReceitaDespesa mes : meses) {
			receita.append('+', mes.getReceitaBrutaMensal());
			despesas.append('+', mes.getDespesaCusteioInvestimento());
		}
		totalReceita.setConteudo(receita);
		totalDespesas.setConteudo(despesas);
	}

	/** The month of the index, 0 (January) to 11 (December). */
	public MesReceitaDespesa getMesReceitaPorIndice(int indice) {
		return meses[indice];
	}

	public Valor getTotalReceita() {
		return totalReceita;
	}

	public Valor getTotalDespesas() {
		return totalDespesas;
	}

	@Override
	public boolean isVazio() {
		return totalReceita.isVazio() && totalDespesas.isVazio();
	}
}
