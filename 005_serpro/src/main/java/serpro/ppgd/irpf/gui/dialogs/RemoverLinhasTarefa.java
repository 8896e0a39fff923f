/*
 * Runs the panel's processarLinha on each selected table row, in selection order. With nothing
 * selected it does nothing, and it returns null.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.infraestrutura.util.Tarefa;

final class RemoverLinhasTarefa extends Tarefa {
	private PainelImprimirDARFMaed2 painel;

	RemoverLinhasTarefa(PainelImprimirDARFMaed2 maed) {
		painel = maed;
	}

	public final Object run() {
		int[] selectedRows;
		int[] modelRows = new int [(selectedRows = painel.tabela.getSelectedRows()).length];

		// All view indices are converted to model indices before any row is processed, so the
		// conversions cannot be affected by what processing does to the table.
		for (int i = 0; i < modelRows.length; i ++) {
			modelRows[i] = ((TableRowSorter<?>) painel.tabela.getRowSorter()).convertRowIndexToModel(selectedRows[i]);
		}

		for (int i = 0; i < modelRows.length; i ++) {
			int modelRow;
			if ((modelRow = modelRows[i]) != -1) {
				painel.processarLinha(modelRow);
			}
		}

		return null;
	}
}
