package serpro.ppgd.irpf.gui;

import java.util.Map;
import java.util.TreeMap;

import javax.swing.table.AbstractTableModel;

import serpro.ppgd.negocio.Colecao;

/**
 * A table of the items of a list with a check box in the first column, for the user to choose
 * some of them (the items of a previous declaration to import, PainelConfirmacaoImportacao). The
 * subclasses give the other columns; every row starts unmarked.
 */
public abstract class CheckboxTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	/** The items shown, one a row. */
	protected final Colecao colecao;

	/** Whether each row (by its index) is marked. */
	private final Map<Integer, Boolean> selecao = new TreeMap<Integer, Boolean>();

	public CheckboxTableModel(Colecao colecao) {
		this.colecao = colecao;
		for (int linha = 0; linha < colecao.itens().size(); linha++) {
			selecao.put(Integer.valueOf(linha), Boolean.FALSE);
		}
	}

	/** The rows and whether each is marked. */
	public Map<Integer, Boolean> getSelecao() {
		return selecao;
	}

	@Override
	public int getRowCount() {
		return colecao.itens().size();
	}

	/** The check box of the row (column 0); the subclasses answer for the other columns. */
	@Override
	public Object getValueAt(int linha, int coluna) {
		return coluna == 0 ? selecao.get(Integer.valueOf(linha)) : null;
	}

	@Override
	public Class<?> getColumnClass(int coluna) {
		return coluna == 0 ? Boolean.class : Object.class;
	}

	/** Only the check box can be changed. */
	@Override
	public boolean isCellEditable(int linha, int coluna) {
		return coluna == 0;
	}

	@Override
	public void setValueAt(Object valor, int linha, int coluna) {
		if (coluna == 0) {
			selecao.put(Integer.valueOf(linha), Boolean.valueOf(Boolean.TRUE.equals(valor)));
			fireTableCellUpdated(linha, coluna);
		}
	}
}
