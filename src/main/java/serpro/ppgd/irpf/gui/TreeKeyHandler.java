/*
 * Handles key releases in the occupation tree. Enter copies the selected node into the panel and
 * closes the dialog, and Escape only closes it.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Escutador de teclas da árvore de ocupações.
 */
final class TreeKeyHandler extends KeyAdapter{
	private TreeDialogController controller;

	TreeKeyHandler(TreeDialogController controller) {
		this.controller = controller;
	}

	@Override
	public final void keyReleased(KeyEvent e) {
		super.keyReleased(e);
		int key = e.getKeyCode();
		switch (key) {
			case KeyEvent.VK_ENTER:
				String codigo;
				String descricao;
				DefaultMutableTreeNode selecionado;
				JTree arvore = controller.painel.arvore;
				boolean fechar = false;
				selecionado = (DefaultMutableTreeNode) arvore.getLastSelectedPathComponent();
				if (selecionado != null) {
					String conteudo = (String) selecionado.getUserObject();
					int posicao = conteudo.indexOf('-');
					// Only a node whose first '-' is at index 3 is accepted; for example,
					// "123-Abc" gives code "123" and description "Abc". Any other node leaves the
					// dialog open.
					if (posicao == 3) {
						fechar = true;
						codigo = conteudo.substring(0, posicao);
						descricao = conteudo.substring(posicao + 1, conteudo.length());
						// The observer stays off while the value, code field and validation are
						// updated, and it is switched back on before the description is set.
						controller.painel.setObservadorAtivo(false);
						controller.painel.getInformacao().setConteudo(codigo);
						controller.painel.campoCodigo.setText(codigo);
						controller.painel.chamaValidacao();
						controller.painel.setObservadorAtivo(true);
						controller.painel.campoDescricao.setText(descricao);
						controller.painel.atualizar(codigo, descricao);
					}
				}
				if (fechar) {
					controller.painel.dialogo.dispose();
				}
				break;
			// Escape closes the dialog whatever is selected.
			case KeyEvent.VK_ESCAPE:
				controller.painel.dialogo.dispose();
				break;
		}
	}

}
