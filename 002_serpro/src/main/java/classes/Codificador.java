package classes;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/** Binds a list screen's table to its commands. */
public final class Codificador {

	private Codificador() {
	}

	/**
	 * In the table of the screen, a double click or Enter edits the selected item, Insert adds one
	 * and Delete deletes the selection.
	 */
	public static void configurar(final JTable tabela, final Tabular tela) {
		tabela.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2 && tabela.getSelectedRow() >= 0) {
					tela.editar();
				}
			}
		});
		tabela.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "editarItem");
		tabela.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0), "incluirItem");
		tabela.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), "excluirItem");
		tabela.getActionMap().put("editarItem", new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				if (tabela.getSelectedRow() >= 0) {
					tela.editar();
				}
			}
		});
		tabela.getActionMap().put("incluirItem", new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				tela.incluir(e);
			}
		});
		tabela.getActionMap().put("excluirItem", new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				if (tabela.getSelectedRow() >= 0) {
					tela.excluir();
				}
			}
		});
	}
}
