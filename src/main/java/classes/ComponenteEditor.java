package classes;

import javax.swing.JComboBox;
import javax.swing.JTextField;

/**
 * Edit part of an EditorCampoCpf: a CPF is typed in its text field or chosen from its list of
 * people (CPF and name).
 */
public class ComponenteEditor extends JComboBox<Object> {

	private static final long serialVersionUID = 1L;

	public ComponenteEditor() {
		setEditable(true);
	}

	/** The text field where the CPF is typed. */
	public JTextField getCampo() {
		return (JTextField) getEditor().getEditorComponent();
	}
}
