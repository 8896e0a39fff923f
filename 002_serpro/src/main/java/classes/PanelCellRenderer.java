package classes;

import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/** Shows a cell whose value is a panel (icons of a declaration's status) as the panel itself. */
public class PanelCellRenderer implements TableCellRenderer {

	public PanelCellRenderer() {
	}

	public Component getTableCellRendererComponent(JTable tabela, Object valor, boolean selecionado, boolean foco, int linha,
			int coluna) {
		JPanel painel = valor instanceof JPanel ? (JPanel) valor : new JPanel();
		painel.setBackground(selecionado ? tabela.getSelectionBackground() : tabela.getBackground());
		return painel;
	}
}
