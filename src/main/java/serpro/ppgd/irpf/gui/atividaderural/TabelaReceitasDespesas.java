/*
 * Shows monthly gross revenue and operating and investment expenses as a thirteen-row grid,
 * January to December plus a Total row. The grid sits over a model built on a shared static
 * default ReceitasDespesas. Tabbing moves through columns 1 and 2 and wraps within the month rows.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import javax.swing.JPanel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;

import serpro.ppgd.irpf.atividaderural.brasil.ReceitasDespesas;
import serpro.ppgd.irpf.gui.TabelaPadrao;
import serpro.ppgd.irpf.gui.rendpf.TotalRowRenderer;
import serpro.ppgd.negocio.Informacao;

public final class TabelaReceitasDespesas extends TabelaPadrao {
	private static final ReceitasDespesas receitasDespesasPadrao = new ReceitasDespesas();

	public TabelaReceitasDespesas() {
		configurarRenderers();
		nomesColunas = new String[] { "", "Receita bruta",
				"Despesa de custeio e investimento" };
		nomesLinhas = new String[] { "Janeiro", "Fevereiro", "Março", "Abril", "Maio",
				"Junho", "Julho", "Agosto", "Setembro", "Outubro", "Novembro",
				"Dezembro", "Total" };
	}

	@Override
	protected final void configurarRenderers() {
		// Cells whose class is JPanel are drawn by TotalRowRenderer, and Informacao cells by
		// InformacaoCellRenderer.
		setDefaultRenderer(JPanel.class, new TotalRowRenderer());
		setDefaultRenderer(Informacao.class, new InformacaoCellRenderer());
	}

	@Override
	protected final void criarModelo() {
		setModel(new ReceitasDespesasModel(receitasDespesasPadrao));
	}

	@Override
	public final TableCellEditor getCellEditor(final int row, final int column) {
		if (column == 0) {
			return super.getCellEditor(row, column);
		}
		return getDefaultEditor(Object.class);
	}

	@Override
	protected final void validarValor(final int column, final int row) {
		// não tem validação aqui
	}

	@Override
	public final void avancarCelula(int row, int column) {
		// Tabbing from column 2 on row 11 (December) wraps to January column 1, so this path never
		// enters row 12, the Total row.
		if (column == 2 && row == 11) {
			posicionarCelula(1, 0);
			editarCelula(0, 1);
		} else if (column == 2) {
			posicionarCelula(1, row + 1);
			editarCelula(row + 1, 1);
		} else {
			posicionarCelula(column + 1, row);
			editarCelula(row, column + 1);
		}
	}

	protected final JTableHeader createDefaultTableHeader() {
		return new JTableHeader(columnModel);
	}

}
