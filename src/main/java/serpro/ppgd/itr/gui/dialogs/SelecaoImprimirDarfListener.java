/*
 * Keeps the DARF panel's OK button and operation option in step with the declaration table
 * selection.
 */
package serpro.ppgd.itr.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class SelecaoImprimirDarfListener implements ListSelectionListener {
	
	private PainelImprimirDarf painel;

	SelecaoImprimirDarfListener(PainelImprimirDarf painel) {
		this.painel = painel;
	}

	public final void valueChanged(ListSelectionEvent e) {
		int quantidadeLinhas = painel.listaDeclaracoes.getTabela().getSelectedRowCount();

		// Any selection enables OK. An empty selection disables OK without touching the option.
		if (quantidadeLinhas > 0) {
//			Ativando botao OK
			painel.okButton.setEnabled(true);

//			Desabilitando campo de operacao se tiver mais de uma declaracao selecionada
			if (quantidadeLinhas > 1) {
				// Several rows force imprimir and lock the option. A later single-row selection
				// unlocks it, with imprimir still as its value.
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
