package serpro.ppgd.itr.gui;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * O modelo de uma tabela de declarações que a ordena pelo cabeçalho: repassa o modelo de base
 * (arquivos ou declarações) e converte as linhas vistas nas do modelo de base.
 */
public class DeclarationTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	/** Desenho das células de texto. */
	public static final TableCellRenderer TEXT_RENDERER = new DefaultTableCellRenderer();

	private final TableModel modeloBase;

	private final JTableHeader cabecalho;

	public DeclarationTableModel(TableModel modeloBase, JTableHeader cabecalho) {
		this.modeloBase = modeloBase;
		this.cabecalho = cabecalho;
		modeloBase.addTableModelListener(e -> fireTableChanged(new TableModelEvent(this, e.getFirstRow(), e.getLastRow(), e.getColumn(), e.getType())));
	}

	public TableModel getModeloBase() {
		return modeloBase;
	}

	/** Desenho das células da classe na tabela. */
	public void registerRenderer(Class<?> classe, TableCellRenderer desenho) {
		if (cabecalho.getTable() != null) {
			cabecalho.getTable().setDefaultRenderer(classe, desenho);
		}
	}

	/** A linha do modelo de base que está na linha vista da tabela. */
	public int getIndiceModelo(int linhaVista) {
		JTable tabela = cabecalho.getTable();
		return tabela == null ? linhaVista : tabela.convertRowIndexToModel(linhaVista);
	}

	public int getRowCount() {
		return modeloBase.getRowCount();
	}

	public int getColumnCount() {
		return modeloBase.getColumnCount();
	}

	@Override
	public String getColumnName(int coluna) {
		return modeloBase.getColumnName(coluna);
	}

	@Override
	public Class<?> getColumnClass(int coluna) {
		return modeloBase.getColumnClass(coluna);
	}

	public Object getValueAt(int linha, int coluna) {
		return modeloBase.getValueAt(linha, coluna);
	}
}
