/*
 * Adapts a JEditCampo to a table cell editor. The field's editor component must be a JTextField,
 * or the cast in the constructor throws. Enter is set not to make the field lose focus while
 * editing a cell.
 */
package classes;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

import serpro.ppgd.gui.xbeans.JEditCampo;

public final class EditCampoCellEditor extends DefaultCellEditor implements CampoEditorSource {
	private JEditCampo campo;
	
	public EditCampoCellEditor(JEditCampo aCampo) {
		super((JTextField)aCampo.getComponenteEditor());
		campo = aCampo;
		campo.setPerdeFocoComEnter(false);
	}

	public final Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		return super.getTableCellEditorComponent(table, value,	isSelected,	row, column);
	}

	@Override
	public final JEditCampo getCampo() {
		return campo;
	}

}
