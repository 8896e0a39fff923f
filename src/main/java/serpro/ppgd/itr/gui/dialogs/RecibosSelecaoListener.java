/*
 * Keeps the recibo panel's OK button and operation option in step with the table selection.
 */
package serpro.ppgd.itr.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class RecibosSelecaoListener implements ListSelectionListener {
	
	private PainelImprimirRecibo painel;

	RecibosSelecaoListener(PainelImprimirRecibo painel) {
		this.painel = painel;
	}

	public final void valueChanged(ListSelectionEvent e) {
		int quantidadeLinhas = painel.listaRecibos.getTabela().getSelectedRowCount();

		// One or more selected rows enable OK. No selection disables OK and leaves the option as
		// it was.
		if (quantidadeLinhas > 0) {
//			Ativando botao OK
			painel.okButton.setEnabled(true);

//			Desabilitando campo de operacao se tiver mais de uma declaracao selecionada
			if (quantidadeLinhas > 1) {
				// With several rows the option is forced to imprimir and locked. Going back to one
				// row unlocks it but keeps imprimir as its value, since the content is not reset
				// there.
				painel.opcaoEditor.getInformacao().setConteudo("imprimir");
				painel.opcaoEditor.getInformacao().setReadOnly(true);
				painel.opcaoEditor.getInformacao().setHabilitado(false);
			}
			else {
				painel.opcaoEditor.getInformacao().setReadOnly(false);
				painel.opcaoEditor.getInformacao().setHabilitado(true);
			}
		}
		else {
//			Desativando botao OK
			painel.okButton.setEnabled(false);
		}

	}

}
