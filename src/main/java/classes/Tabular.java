package classes;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import serpro.ppgd.irpf.gui.BaseTable;

/** A screen holding a table of items, with the commands Incluir, Alterar and Excluir. */
public interface Tabular {

	/** The table of the items. */
	BaseTable getOptions();

	/** Adds an item. */
	void incluir(ActionEvent evento);

	/** Edits the selected item. */
	void editar();

	/** Deletes the selected items. */
	void excluir();

	/**
	 * In the table of the screen, a double click or Enter edits the selected item; Insert adds one
	 * and Delete deletes the selection (TableKeyAdapter).
	 */
	static void configurar(final JTable tabela, final Tabular tela) {
		tabela.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2 && tabela.getSelectedRow() >= 0) {
					tela.editar();
				}
			}
		});
		tabela.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "editarItem");
		tabela.addKeyListener(new TableKeyAdapter(tela));
		tabela.getActionMap().put("editarItem", new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				if (tabela.getSelectedRow() >= 0) {
					tela.editar();
				}
			}
		});
	}
}
