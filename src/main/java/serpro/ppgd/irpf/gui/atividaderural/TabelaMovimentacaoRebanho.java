/*
 * Displays herd movement as a fixed grid of five species rows by eight columns, running from code
 * and species through initial stock, acquisitions, births, consumption and losses, and sales to
 * final stock. The model starts on a shared static default MovimentacaoRebanho and is switched to
 * the real object through setColecao. Each edited value is validated, and an invalid one queues a
 * ValidationErrorDialog on the event thread. Tabbing from the last two columns jumps to column 2
 * of the following row.
 */
package serpro.ppgd.irpf.gui.atividaderural;

import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

import serpro.ppgd.irpf.atividaderural.MovimentacaoRebanho;
import serpro.ppgd.irpf.gui.TabelaPadrao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

public final class TabelaMovimentacaoRebanho extends TabelaPadrao {
	/**
	 * One static default instance backs the model of every table built, until setColecao supplies
	 * the real object.
	 */
	private static final MovimentacaoRebanho rebanhoPadrao = new MovimentacaoRebanho();

	public TabelaMovimentacaoRebanho() {
		configurarRenderers();
		nomesColunas = new String[] { "Código", "Espécie", "Estoque inicial",
				"Aquisições", "Nascimentos", "Consumo e perdas", "Vendas",
				"Estoque final" };
		nomesLinhas = new String[] { "Bovinos e bufalinos", "Suínos",
				"Caprinos e ovinos", "Assininos, equinos e muares", "Outros" };
	}

	@Override
	protected final void configurarRenderers() {
		setDefaultRenderer(String.class, new InformacaoCellRenderer());
		setDefaultRenderer(Informacao.class, new InformacaoCellRenderer());
	}

	@Override
	protected final void criarModelo() {
		setModel(new MovimentacaoRebanhoModel(rebanhoPadrao));
	}

	@Override
	public final void setColecao(final ObjetoNegocio negocio) {
		((MovimentacaoRebanhoModel) getModel())
				.setColecao((MovimentacaoRebanho) negocio);
		super.setColecao(negocio);
	}

	@Override
	protected final void configurarLarguraColunas() {
		super.configurarLarguraColunas();
		final TableColumnModel tcm = getColumnModel();
		tcm.getColumn(0).setPreferredWidth(25);
		tcm.getColumn(1).setPreferredWidth(150);
	}

	@Override
	protected final void validarValor(final int column, final int row) {
		final Informacao informacao = ((MovimentacaoRebanhoModel) getModel()).getInformacao(
				row, column);
		informacao.validar();
		if (!(informacao.isValido())) {
			// The dialog runs later on the event dispatch thread, after the current edit event
			// finishes, not inside validarValor itself.
			SwingUtilities.invokeLater(new ValidationErrorDialog(this, row,
					column, informacao));
		}
	}

	@Override
	public final void avancarCelula(final int row, final int column) {
		// tab na penúltima ou última coluna leva à coluna 2 da próxima linha,
		// ou da primeira linha quando já está na última linha
		if (column == getModel().getColumnCount() - 2 || column == getModel().getColumnCount() - 1) {
			if (row == getModel().getRowCount() -1) {
				posicionarCelula(2, 0);
				editarCelula(0, 2);
			} else {
				posicionarCelula(2, row+1);
				editarCelula(row+1, 2);
			}
		} else {
			posicionarCelula(column + 1, row);
			editarCelula(row, column + 1);
		} 
	}

	@Override
	public final TableCellEditor getCellEditor(final int row, final int column) {
		// Columns 0, 1 and 7 keep the base class editor, while columns 2 to 6 use the default
		// Object editor.
		if (column == 0 || column == 1 || column == 7) {
			return super.getCellEditor(row, column);
		}
		return getDefaultEditor(Object.class);
	}

	protected final JTableHeader createDefaultTableHeader() {
		return new JTableHeader(columnModel);
	}

}
