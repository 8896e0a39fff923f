package classes;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.plaf.basic.BasicTableHeaderUI;

/**
 * Table header that draws the groups of its TabelaColunasModel (ColumnHeaderGroup) above the
 * titles of their columns; columns out of any group take the whole height.
 */
public class CabecalhoTabela extends JTableHeader {

	private static final long serialVersionUID = 1L;

	public CabecalhoTabela(TabelaColunasModel modelo) {
		super(modelo);
		setUI(new InterfaceCabecalho());
		setReorderingAllowed(false);
	}

	@Override
	public void updateUI() {
		setUI(new InterfaceCabecalho());
	}

	private TabelaColunasModel getModelo() {
		return (TabelaColunasModel) getColumnModel();
	}

	/** Height of a group title or of a column title. */
	private int altura(TableCellRenderer renderizador, Object valor) {
		if (renderizador == null) {
			renderizador = getDefaultRenderer();
		}
		Component c = renderizador.getTableCellRendererComponent(getTable(), valor, false, false, -1, -1);
		return c.getPreferredSize().height;
	}

	/** Draws the groups and the column titles. */
	private final class InterfaceCabecalho extends BasicTableHeaderUI {

		@Override
		public void paint(Graphics g, JComponent c) {
			if (getColumnModel().getColumnCount() == 0) {
				return;
			}
			Rectangle area = g.getClipBounds();
			Map<ColumnHeaderGroup, Rectangle> desenhados = new HashMap<ColumnHeaderGroup, Rectangle>();
			int alturaTotal = getSize().height;
			int x = 0;
			for (int i = 0; i < getColumnModel().getColumnCount(); i++) {
				TableColumn coluna = getColumnModel().getColumn(i);
				int largura = coluna.getWidth();
				int y = 0;
				for (ColumnHeaderGroup grupo : getModelo().getGrupos(coluna)) {
					Rectangle r = desenhados.get(grupo);
					if (r == null) {
						int h = altura(grupo.getRenderer(), grupo.getTitle());
						r = new Rectangle(x, y, grupo.getPreferredSize2(getTable()).width, h);
						desenhados.put(grupo, r);
						if (area == null || r.intersects(area)) {
							desenhar(g, grupo.getRenderer(), grupo.getTitle(), r);
						}
					}
					y += r.height;
				}
				Rectangle celula = new Rectangle(x, y, largura, alturaTotal - y);
				if (area == null || celula.intersects(area)) {
					TableCellRenderer renderizador = coluna.getHeaderRenderer();
					desenhar(g, renderizador == null ? getDefaultRenderer() : renderizador, coluna.getHeaderValue(), celula);
				}
				x += largura;
			}
		}

		private void desenhar(Graphics g, TableCellRenderer renderizador, Object valor, Rectangle r) {
			Component componente = renderizador.getTableCellRendererComponent(getTable(), valor, false, false, -1, -1);
			rendererPane.paintComponent(g, componente, CabecalhoTabela.this, r.x, r.y, r.width, r.height, true);
		}

		@Override
		public Dimension getPreferredSize(JComponent c) {
			int largura = 0;
			int altura = 0;
			for (int i = 0; i < getColumnModel().getColumnCount(); i++) {
				TableColumn coluna = getColumnModel().getColumn(i);
				largura += coluna.getPreferredWidth();
				int h = altura(coluna.getHeaderRenderer(), coluna.getHeaderValue());
				List<ColumnHeaderGroup> grupos = getModelo().getGrupos(coluna);
				for (ColumnHeaderGroup grupo : grupos) {
					h += altura(grupo.getRenderer(), grupo.getTitle());
				}
				altura = Math.max(altura, h);
			}
			return new Dimension(largura, altura);
		}
	}
}
