package classes;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

/** Default look of a group title in a grouped table header: centred, as the column titles. */
public class GroupHeaderRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	private final ColumnHeaderGroup grupo;

	public GroupHeaderRenderer(ColumnHeaderGroup grupo) {
		this.grupo = grupo;
		setHorizontalAlignment(SwingConstants.CENTER);
	}

	@Override
	public Component getTableCellRendererComponent(JTable tabela, Object valor, boolean selecionado, boolean foco,
			int linha, int coluna) {
		JLabel rotulo = (JLabel) super.getTableCellRendererComponent(tabela, valor == null ? grupo.getTitle() : valor,
				false, false, linha, coluna);
		JTableHeader cabecalho = tabela == null ? null : tabela.getTableHeader();
		if (cabecalho != null) {
			rotulo.setForeground(cabecalho.getForeground());
			rotulo.setBackground(cabecalho.getBackground());
			rotulo.setFont(cabecalho.getFont());
		}
		rotulo.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		return rotulo;
	}
}
