/*
 * Handles a double click in the occupation tree the same way Enter does: it copies the selected
 * node's code and description into the panel and closes the dialog.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Escutador de cliques na árvore de ocupações.
 */
final class TreeMouseHandler extends MouseAdapter {
	private TreeDialogController controller;

	TreeMouseHandler(TreeDialogController controller) {
		this.controller = controller;
	}

	@Override
	public final void mousePressed(MouseEvent mouseEvent) {
		// Only the press that completes a double click acts. It uses the tree's current selection,
		// not the point clicked.
		if (mouseEvent.getClickCount() == 2) {
			boolean fechar = false;
			String codigo;
			String descricao;
			DefaultMutableTreeNode selecionado;
			JTree arvore = controller.painel.arvore;
			selecionado = (DefaultMutableTreeNode) arvore.getLastSelectedPathComponent();
			if (selecionado != null) {
				String conteudo = (String) selecionado.getUserObject();
				int posicao = conteudo.indexOf('-');
				// Same rule as the key handler: the first '-' must be at index 3, or nothing is
				// copied.
				if (posicao == 3) {
					fechar = true;
					codigo = conteudo.substring(0, posicao);
					descricao = conteudo.substring(posicao + 1, conteudo.length());
					controller.painel.setObservadorAtivo(false);
					controller.painel.getInformacao().setConteudo(codigo);
					controller.painel.campoCodigo.setText(codigo);
					controller.painel.chamaValidacao();
					controller.painel.setObservadorAtivo(true);
					controller.painel.campoDescricao.setText(descricao);
					controller.painel.atualizar(codigo, descricao);
				}
			}
			// The dialog closes only when a node was accepted.
			if (fechar) {
				controller.painel.dialogo.dispose();
			}
		}
	}
}
