package classes;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import serpro.ppgd.gui.xbeans.JEditCampo;

/** Editor de uma célula de tabela que edita o campo (Informacao) dela num componente de edição. */
public class EditorCampoTabela extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = 1L;

	private final JEditCampo campo;

	public EditorCampoTabela(JEditCampo campo) {
		this.campo = campo;
	}

	public JEditCampo getCampo() {
		return campo;
	}

	public Object getCellEditorValue() {
		return campo.getInformacao();
	}

	public Component getTableCellEditorComponent(JTable tabela, Object valor, boolean selecionada, int linha, int coluna) {
		return campo;
	}
}
