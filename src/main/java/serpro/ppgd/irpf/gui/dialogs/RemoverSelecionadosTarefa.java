/*
 * Task that applies the panel's processarLinha to every selected receipt row and returns null.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.table.TableRowSorter;

import serpro.ppgd.infraestrutura.util.Tarefa;

final class RemoverSelecionadosTarefa extends Tarefa {
	private PainelImprimirRecibo painel;
	
	RemoverSelecionadosTarefa(PainelImprimirRecibo painel) {
		this.painel = painel;
	}

	public final Object run() {
		int[] auxSelectedIds = painel.tabela.getSelectedRows();
		
		// All selected view indices are converted to model indices before the first processarLinha
		// call, so each reflects the sorter as it stood when run began; the cast requires a
		// TableRowSorter.
		int[] selectedIds = new int[auxSelectedIds.length];
		
		for(int i = 0; i < selectedIds.length; i++) {
			selectedIds[i] = ((TableRowSorter) painel.tabela.getRowSorter()).convertRowIndexToModel(auxSelectedIds[i]);
		}
		
		for(int i = 0; i < selectedIds.length; i++) {
			int selecao = selectedIds[i];
			
			// A model index of -1 is skipped.
			if(selecao != -1)
				painel.processarLinha(selecao);
		}
		
		return null;
	}
}
