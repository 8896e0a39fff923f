package classes;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import serpro.ppgd.gui.pendencia.LinhaPendencia;

/**
 * Under the mouse, the text of a pendency is underlined (as a link: a click shows its field) and
 * the cursor is a hand; headings and the other column are not.
 */
final class PendenciaMouseMotionListener extends MouseMotionAdapter {

	private final BaseTableModel tabela;

	PendenciaMouseMotionListener(BaseTableModel tabela) {
		this.tabela = tabela;
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		int linha = tabela.rowAtPoint(e.getPoint());
		int coluna = tabela.columnAtPoint(e.getPoint());
		boolean link = linha >= 0 && coluna >= 0
				&& tabela.getValueAt(linha, coluna) instanceof LinhaPendencia
				&& ((LinhaPendencia) tabela.getValueAt(linha, coluna)).getPendencia() != null;
		int novaLinha = link ? linha : -1;
		int novaColuna = link ? coluna : -1;
		if (novaLinha != BaseTableModel.pendingLevel || novaColuna != BaseTableModel.pendingIndex) {
			BaseTableModel.pendingLevel = novaLinha;
			BaseTableModel.pendingIndex = novaColuna;
			tabela.repaint();
		}
		tabela.setCursor(Cursor.getPredefinedCursor(link ? Cursor.HAND_CURSOR : Cursor.DEFAULT_CURSOR));
	}
}
