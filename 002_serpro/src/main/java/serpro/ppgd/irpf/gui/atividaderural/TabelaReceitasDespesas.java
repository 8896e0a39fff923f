package serpro.ppgd.irpf.gui.atividaderural;

import serpro.ppgd.irpf.atividaderural.brasil.ReceitasDespesas;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * The monthly revenue and expenses of the rural activity in Brazil: rows January to December, a
 * last row with the yearly totals; the two value columns are typed in the cells.
 */
public class TabelaReceitasDespesas extends BaseTable {

	private static final long serialVersionUID = 1L;

	private static final String[] MESES = { "Janeiro", "Fevereiro", "Mar\u00e7o", "Abril", "Maio", "Junho", "Julho",
			"Agosto", "Setembro", "Outubro", "Novembro", "Dezembro", "Total" };

	public TabelaReceitasDespesas() {
		super(new Modelo());
		setRowHeight(20);
		getColumnModel().getColumn(0).setPreferredWidth(90);
	}

	/** Shows (and edits) the revenue and expenses given. */
	public void setColecao(ObjetoNegocio receitasDespesas) {
		((ColecaoTableModel) getModel()).setColecao(receitasDespesas);
	}

	@Override
	protected void configureRenderers() {
		setDefaultRenderer(Object.class, new InformacaoCellRenderer());
	}

	/** Rows: the twelve months and the totals; columns: month, revenue, expenses. */
	static final class Modelo extends ColecaoTableModel {

		private static final long serialVersionUID = 1L;

		Modelo() {
			super(null);
		}

		@Override
		public int getRowCount() {
			return getColecao() == null ? 0 : MESES.length;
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
}
