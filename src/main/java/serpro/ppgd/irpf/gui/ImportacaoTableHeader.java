package serpro.ppgd.irpf.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * The header of the table of PainelConfirmacaoImportacao: a click on the header of the check box
 * column marks every row, as the Selecionar Tudo button does.
 */
final class ImportacaoTableHeader extends JTableHeader {

	private static final long serialVersionUID = 1L;

	ImportacaoTableHeader(final PainelConfirmacaoImportacao painel, TableColumnModel colunas) {
		super(colunas);
		addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent evento) {
				int coluna = columnAtPoint(evento.getPoint());
				if (coluna >= 0 && getTable().convertColumnIndexToModel(coluna) == 0) {
					painel.btnSelectAllActionPerformed(null);
				}
			}
		});
	}
}
