package serpro.ppgd.itr.gui.conversormedidas;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import serpro.ppgd.gui.xbeans.editors.PPGDFormattedTextField;

/**
 * Durante o transporte, acompanha o mouse sobre a janela principal (pelo seu glass pane): mostra
 * se o campo sob ele pode receber o valor e, no clique, leva o valor para ele.
 */
final class TransporteGlassListener extends MouseAdapter {

	private final PainelMedidasComValorInterno painel;

	TransporteGlassListener(PainelMedidasComValorInterno painel) {
		this.painel = painel;
	}

	/** O componente da janela principal sob o ponto do glass pane. */
	private Component componenteSob(MouseEvent e) {
		Point ponto = SwingUtilities.convertPoint((Component) e.getSource(), e.getPoint(), painel.contentPane);
		if (ponto.y < 0 && painel.menuBar != null) {
			return null;
		}
		return SwingUtilities.getDeepestComponentAt(painel.contentPane, ponto.x, ponto.y);
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		painel.componenteAtual = componenteSob(e);
		if (painel.componenteAtual instanceof PPGDFormattedTextField || painel.componenteAtual instanceof JTable) {
			painel.exibirCursorTransporte();
		} else {
			painel.exibirCursorProibido();
		}
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		painel.componenteAtual = componenteSob(e);
		if (painel.componenteAtual instanceof JTable) {
			JTable tabela = (JTable) painel.componenteAtual;
			Point ponto = SwingUtilities.convertPoint((Component) e.getSource(), e.getPoint(), tabela);
			if (painel.celulaAceitaValor(tabela.rowAtPoint(ponto), tabela.columnAtPoint(ponto))) {
				painel.componenteAtual = ((classes.EditorCampoTabela) tabela.getCellEditor()).getCampo().getComponenteEditor();
				painel.transportarValor();
			}
		} else {
			painel.transportarValor();
		}
	}
}
