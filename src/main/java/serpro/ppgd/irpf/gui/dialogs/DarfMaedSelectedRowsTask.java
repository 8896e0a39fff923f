/*
 * Prints a DARF for each selected declaration row. It first turns the selected view indices into
 * model indices, then calls the panel's imprimirDarf on each one in selection order.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.infraestrutura.util.Tarefa;

final class DarfMaedSelectedRowsTask extends Tarefa {

	private PainelImprimirDARFMaed panel;

	DarfMaedSelectedRowsTask(PainelImprimirDARFMaed maed) {
		this.panel = maed;
	}

	public final Object run() {
		int[] is = this.panel.tabelaDeclaracoes.getSelectedRows();
		int rowModels[] = new int[is.length];

		// The table's sorter can make view order differ from model order, so the conversion goes
		// through it; the cast requires the sorter to be a TableRowSorter.
		for (int i = 0; i < rowModels.length; i++) {
			rowModels[i] = ((TableRowSorter)this.panel.tabelaDeclaracoes.getRowSorter()).convertRowIndexToModel(is[i]);
		}

		for (int i = 0; i < rowModels.length; i++) {
			// An index of -1 is skipped.
			if (rowModels[i] != -1) {
				this.panel.imprimirDarf(rowModels[i]);
			}
		}
		return null;
	}

}
