/*
 * Keeps the declaration table scrolled to the selection. Once a selection change settles and
 * exactly one row is selected, that row's first cell is scrolled into view.
 */
package serpro.ppgd.itr.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class ListaDeclaracaoSelecaoListener implements ListSelectionListener {
	
	private PainelListaDeclaracao painel;

	ListaDeclaracaoSelecaoListener(PainelListaDeclaracao painel) {
		this.painel = painel;
	}

	public final void valueChanged(ListSelectionEvent e) {
		// Ignores intermediate events while the selection is still being adjusted.
		if (e.getValueIsAdjusting()) return;
		if (painel.listaDeclaracoes.getSelectedRowCount() == 1) {
			painel.listaDeclaracoes.scrollRectToVisible(painel.listaDeclaracoes.getCellRect(painel.listaDeclaracoes.getSelectedRow(), 0, true));
		}
	}

}
