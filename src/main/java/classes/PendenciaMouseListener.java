package classes;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import serpro.ppgd.gui.pendencia.LinhaPendencia;

/** A click on a pendency shows its ficha with the field (BaseTableModel.selecionaPendencia). */
final class PendenciaMouseListener extends MouseAdapter {

	private final BaseTableModel tabela;

	PendenciaMouseListener(BaseTableModel tabela) {
		this.tabela = tabela;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		int linha = tabela.rowAtPoint(e.getPoint());
		if (linha < 0) {
			return;
		}
		LinhaPendencia l = ((TabelaPendenciasBase) tabela.getModel()).getLinhaPendenciaAt(tabela.convertRowIndexToModel(linha));
		if (l.getPendencia() != null) {
			tabela.selecionaPendencia(l.getPendencia());
		}
	}

	@Override
	public void mouseExited(MouseEvent e) {
		BaseTableModel.pendingLevel = -1;
		BaseTableModel.pendingIndex = -1;
		tabela.repaint();
	}
}
