package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.irpf.atividaderural.brasil.ReceitasDespesas;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.negocio.Informacao;

/**
 * The monthly revenue and expenses of the rural activity in Brazil: rows January to December and
 * the yearly totals; columns month, gross revenue and expenses. The totals are read-only.
 */
public class ReceitasDespesasModel extends ColecaoTableModel {

	private static final long serialVersionUID = 1L;

	private static final String[] MESES = { "Janeiro", "Fevereiro", "Mar\u00e7o", "Abril", "Maio", "Junho", "Julho",
			"Agosto", "Setembro", "Outubro", "Novembro", "Dezembro", "Total" };

	public ReceitasDespesasModel(ReceitasDespesas receitasDespesas) {
		super(receitasDespesas);
	}

	@Override
	public int getRowCount() {
		return MESES.length;
	}

	@Override
	public int getColumnCount() {
		return 3;
	}

	@Override
	public String getColumnName(int coluna) {
		return new String[] { "", "Receita bruta", "Despesa de custeio e investimento" }[coluna];
	}

	@Override
	public Informacao getInformacao(int linha, int coluna) {
		ReceitasDespesas receitasDespesas = (ReceitasDespesas) getColecao();
		if (coluna == 0) {
			return null;
		}
		if (linha == 12) {
			return coluna == 1 ? receitasDespesas.getTotalReceita() : receitasDespesas.getTotalDespesas();
		}
		return coluna == 1 ? receitasDespesas.getMesReceitaPorIndice(linha).getReceitaBrutaMensal()
				: receitasDespesas.getMesReceitaPorIndice(linha).getDespesaCusteioInvestimento();
	}

	@Override
	public Object getValueAt(int linha, int coluna) {
		return coluna == 0 ? MESES[linha] : super.getValueAt(linha, coluna);
	}

	@Override
	public boolean isCellEditable(int linha, int coluna) {
		return coluna > 0 && !getInformacao(linha, coluna).isReadOnly();
	}
}
