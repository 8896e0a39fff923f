package serpro.ppgd.itr.gui;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/** Tabela de uma lista da declaração: uma linha selecionada por vez, células só para leitura. */
public class TabelaPrincipal extends JTable {

	private static final long serialVersionUID = 1L;

	/** Títulos das colunas (dicas do cabeçalho). */
	public String[] titulosColunas;

	public TabelaPrincipal(TableModel modelo) {
		super(modelo);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setSurrendersFocusOnKeystroke(false);
		getTableHeader().setReorderingAllowed(false);
	}

	@Override
	public boolean isCellEditable(int linha, int coluna) {
		return false;
	}

	/** Seleciona a célula da coluna e linha (da vista) e a mostra. */
	public void selecionarCelula(int coluna, int linha) {
		if (linha >= 0 && linha < getRowCount()) {
			changeSelection(linha, coluna, false, false);
		}
	}

	@Override
	protected JTableHeader createDefaultTableHeader() {
		return new JTableHeader(columnModel) {
			private static final long serialVersionUID = 1L;

			@Override
			public String getToolTipText(java.awt.event.MouseEvent evento) {
				int coluna = columnAtPoint(evento.getPoint());
				int modelo = coluna < 0 ? -1 : convertColumnIndexToModel(coluna);
				return titulosColunas != null && modelo >= 0 && modelo < titulosColunas.length ? titulosColunas[modelo] : null;
			}
		};
	}
}
