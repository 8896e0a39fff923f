package serpro.ppgd.irpf.atividaderural.exterior;

import java.util.List;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Valor;

/** The rural activity abroad, country by country, and the total result in dollars. */
public class ColecaoReceitasDespesas extends Colecao {

	private Valor totais = new Valor(this, "Total do resultado I (em d\u00f3lar)");

	public ColecaoReceitasDespesas() {
		super(ReceitaDespesa.class.getName());
		setFicha("Atividade Rural - Exterior - Receitas e Despesas");
		totais.setReadOnly(true);
	}

	public void objetoInserido(Object objeto) {
		((ReceitaDespesa) objeto).getResultadoI_EmDolar().addObservador(this);
		calculaTotal();
	}

	public void objetoRemovido(Object objeto) {
		((ReceitaDespesa) objeto).getResultadoI_EmDolar().removeObservador(this);
		calculaTotal();
	}

	public void notifica(Object origem, String campo, Object antigo, Object novo) {
		calculaTotal();
	}

	private void calculaTotal() {
		Valor total = new Valor();
		for (ReceitaDespesa item : (List<ReceitaDespesa>) (List) recuperarLista()) {
			total.append('+', item.getResultadoI_EmDolar());
		}
		totais.setConteudo(total);
	}

	public Valor getTotais() {
		return totais;
	}
}
