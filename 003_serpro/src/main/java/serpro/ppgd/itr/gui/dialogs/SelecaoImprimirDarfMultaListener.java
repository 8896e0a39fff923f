package serpro.ppgd.itr.gui.dialogs;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Habilita o Ok com declarações selecionadas; com mais de uma, a saída fica fixa em "imprimir".
 */
final class SelecaoImprimirDarfMultaListener implements ListSelectionListener {

	private final PainelImprimirDarfMulta painel;

	SelecaoImprimirDarfMultaListener(PainelImprimirDarfMulta painel) {
		this.painel = painel;
	}

	public void valueChanged(ListSelectionEvent e) {
		int quantidadeLinhas = painel.listaDeclaracoes.getTabela().getSelectedRowCount();
		painel.okButton.setEnabled(quantidadeLinhas > 0);
		if (quantidadeLinhas > 1) {
			painel.opcaoEditor.getInformacao().setConteudo("imprimir");
			painel.opcaoEditor.getInformacao().setReadOnly(true);
			painel.opcaoEditor.getInformacao().setHabilitado(false);
		} else {
			painel.opcaoEditor.getInformacao().setReadOnly(false);
			painel.opcaoEditor.getInformacao().setHabilitado(true);
		}
	}
}
