package serpro.ppgd.itr.gui.dialogs;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import classes.IconLoader;

import serpro.ppgd.itr.gui.DeclarationCell;

/** Desenha a declaração de um arquivo: NIRF, imóvel e contribuinte, com o ícone do seu tipo e situação. */
final class DeclarationCellRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1L;

	DeclarationCellRenderer(PainelTransmitirDeclaracao painel) {
	}

	@Override
	public Component getTableCellRendererComponent(JTable tabela, Object valor, boolean selecionada, boolean foco, int linha, int coluna) {
		super.getTableCellRendererComponent(tabela, valor, selecionada, foco, linha, coluna);
		if (valor instanceof DeclarationCell) {
			DeclarationCell celula = (DeclarationCell) valor;
			setText(celula.getDescricao());
			String icone = celula.getSituacao() == 3 ? "AB_transmitido" : celula.isRetificadora() ? "AB_retif" : "AB_original";
			setIcon(IconLoader.carregarIcone("/icones/png16px/" + icone + ".png"));
		}
		return this;
	}
}
