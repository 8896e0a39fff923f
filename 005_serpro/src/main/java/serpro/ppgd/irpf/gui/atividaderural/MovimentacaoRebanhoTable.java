package serpro.ppgd.irpf.gui.atividaderural;

import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

import serpro.ppgd.irpf.atividaderural.MovimentacaoRebanho;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Grid of livestock movements: 5 species rows by 8 columns, from code and species through to final
 * stock.
 */
public final class MovimentacaoRebanhoTable extends BaseTable {
	/**
	 * Shared placeholder used only until setNegocio supplies the real movement.
	 */
	private static final MovimentacaoRebanho rebanhoPadrao = new MovimentacaoRebanho();

	public MovimentacaoRebanhoTable() {
		registerRenderers();
		columnTitles = new String[] { "Código", "Espécie", "Estoque inicial",
				"Aquisições", "Nascimentos", "Consumo e perdas", "Vendas",
				"Estoque final" };
		rowTitles = new String[] { "Bovinos e bufalinos", "Suínos",
				"Caprinos e ovinos", "Assininos, equinos e muares", "Outros" };
	}

	@Override
	protected final void registerRenderers() {
		setDefaultRenderer(String.class, new RebanhoCellRenderer());
		setDefaultRenderer(Informacao.class, new RebanhoCellRenderer());
	}

	@Override
	protected final void createModel() {
		setModel(new MovimentacaoRebanhoModel(rebanhoPadrao));
	}

	@Override
	public final void setNegocio(final ObjetoNegocio negocio) {
		((MovimentacaoRebanhoModel) getModel())
				.setMovimentacaoRebanho((MovimentacaoRebanho) negocio);
		super.setNegocio(negocio);
	}

	@Override
	protected final void setColumnWidths() {
		super.setColumnWidths();
		final TableColumnModel tcm = getColumnModel();
		tcm.getColumn(0).setPreferredWidth(25);
		tcm.getColumn(1).setPreferredWidth(150);
	}

	@Override
	protected final void validateCell(final int row, final int column) {
		// The model takes column first, then row.
		final Informacao informacao = ((MovimentacaoRebanhoModel) getModel()).getInformacaoAt(
				column, row);
		informacao.validar();
		if (!(informacao.isValido())) {
			// Deferred with invokeLater so the dialog opens after the current edit event has
			// finished.
			SwingUtilities.invokeLater(new ValidationErrorDialog(this, row,
					column, informacao));
		}
	}

	@Override
	public final void moveToNextCell(final int row, final int column) {
		// tab na penúltima ou última coluna leva à coluna 2 da próxima linha,
		// ou da primeira linha quando já está na última linha
		if (column == getModel().getColumnCount() - 2 || column == getModel().getColumnCount() - 1) {
			if (row == getModel().getRowCount() -1) {
				selectCell(2, 0);
				editCell(0, 2);
			} else {
				selectCell(2, row+1);
				editCell(row+1, 2);
			}
		} else {
			selectCell(column + 1, row);
			editCell(row, column + 1);
		} 
	}

	@Override
	protected final TableCellEditor getCellEditor(final int column) {
		// Code, species and final stock keep the default editor; columns 2 to 6 use the numeric
		// value editor.
		if (column == 0 || column == 1 || column == 7) {
			return super.getCellEditor(column);
		}
		return getValueEditor();
	}

	protected final JTableHeader createDefaultTableHeader() {
		return new RebanhoTableHeader(this, columnModel);
	}

}
