package serpro.ppgd.irpf.gui.atividaderural;

import javax.swing.JPanel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;

import serpro.ppgd.irpf.atividaderural.brasil.ReceitasDespesas;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.irpf.gui.rendpf.InformacaoRenderer;
import serpro.ppgd.irpf.gui.rendpf.PainelRenderer;
import serpro.ppgd.negocio.Informacao;

/**
 * Monthly revenue and expense grid: rows 0 to 11 are January to December and row 12 holds the
 * total.
 */
public final class ReceitasDespesasTable extends BaseTable {
	/**
	 * Shared placeholder model data, built once for every table.
	 */
	private static final ReceitasDespesas receitasDespesasPadrao = new ReceitasDespesas();

	public ReceitasDespesasTable() {
		registerRenderers();
		columnTitles = new String[] { "", "Receita bruta",
				"Despesa de custeio e investimento" };
		rowTitles = new String[] { "Janeiro", "Fevereiro", "Março", "Abril", "Maio",
				"Junho", "Julho", "Agosto", "Setembro", "Outubro", "Novembro",
				"Dezembro", "Total" };
	}

	@Override
	protected final void registerRenderers() {
		setDefaultRenderer(JPanel.class, new PainelRenderer());
		setDefaultRenderer(Informacao.class, new InformacaoRenderer());
	}

	@Override
	protected final void createModel() {
		setModel(new ReceitasDespesasModel(receitasDespesasPadrao));
	}

	@Override
	protected final TableCellEditor getCellEditor(final int column) {
		// Column 0 holds the month label; only columns 1 and 2 use the value editor.
		if (column == 0) {
			return super.getCellEditor(column);
		}
		return getValueEditor();
	}

	@Override
	protected final void validateCell(final int row, final int column) {
		// não tem validação aqui
	}

	@Override
	public final void moveToNextCell(int row, int column) {
		// Tab from the December expense (row 11) wraps to the January revenue, so the total row 12
		// is never reached by tab.
		if (column == 2 && row == 11) {
			selectCell(1, 0);
			editCell(0, 1);
		} else if (column == 2) {
			selectCell(1, row + 1);
			editCell(row + 1, 1);
		} else {
			selectCell(column + 1, row);
			editCell(row, column + 1);
		}
	}

	protected final JTableHeader createDefaultTableHeader() {
		return new ReceitasTableHeader(this, columnModel);
	}

}
