package serpro.ppgd.irpf.gui.basica;

import javax.swing.table.TableModel;

import serpro.ppgd.irpf.gui.BaseTable;

/** Table of the program's list panels (see BaseTable for the common look). */
public abstract class IRPFTableAb extends BaseTable {

	private static final long serialVersionUID = 1L;

	public IRPFTableAb(TableModel modelo) {
		super(modelo);
	}

	/** Selects the cell and shows it; a cell outside the table is not selected. */
	public void selecionaCelula(int linha, int coluna) {
		if (linha >= 0 && linha < getRowCount() && coluna >= 0 && coluna < getColumnCount()) {
			changeSelection(linha, coluna, false, false);
		}
	}
}
