package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.irpf.atividaderural.exterior.ColecaoReceitasDespesas;
import serpro.ppgd.irpf.atividaderural.exterior.ReceitaDespesa;
import serpro.ppgd.irpf.gui.basica.TableListaModel;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * The rural activity abroad, one row per country: country, gross revenue, expenses and the
 * result in the original currency and in dollars.
 */
public class ModeloReceitasDespesasExterior extends TableListaModel {

	private static final long serialVersionUID = 1L;

	public ModeloReceitasDespesasExterior(ColecaoReceitasDespesas receitasDespesas) {
		super(receitasDespesas);
	}

	@Override
	protected String[] getTitulos() {
		return new String[] { "Item", "Pa\u00eds", "Receita bruta total - moeda original",
				"Despesas de custeio / investimento total - moeda original", "Resultado I total - moeda original",
				"Resultado I total - US$" };
	}

	@Override
	protected Informacao getInformacao(ObjetoNegocio item, int coluna) {
		ReceitaDespesa receitaDespesa = (ReceitaDespesa) item;
		switch (coluna) {
		case 1:
			return receitaDespesa.getPais();
		case 2:
			return receitaDespesa.getReceitaBruta();
		case 3:
			return receitaDespesa.getDespesaCusteio();
		case 4:
			return receitaDespesa.getResultadoIMoedaOriginal();
		default:
			return receitaDespesa.getResultadoI_EmDolar();
		}
	}

	@Override
	public boolean isCellEditable(int linha, int coluna) {
		return false;
	}
}
