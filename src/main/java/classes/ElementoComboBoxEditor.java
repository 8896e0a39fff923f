package classes;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.ComboBoxEditor;

import serpro.ppgd.negocio.ElementoTabela;

/**
 * Shows the description (column 1) of an ElementoTabela in the delegate editor while keeping the
 * element itself as the selected value.
 */
public final class ElementoComboBoxEditor implements ComboBoxEditor {

	/**
	 * editor delegado que realiza o trabalho
	 */
	private final ComboBoxEditor delegeteEditor;

	/**
	 * valor utilizado para definição do editor
	 */
	private ElementoTabela selectedValue;

	/**
	 * construtor que recebe o editor delegado
	 * @param delegateEditor editor delegado
	 */
	public ElementoComboBoxEditor(ComboBoxEditor delegateEditor) {
		this.delegeteEditor = delegateEditor;
	}

	@Override
	public final Component getEditorComponent() {
		return this.delegeteEditor.getEditorComponent();
	}

	@Override
	public final void setItem(Object anObject) {
		//transforma o objeto no valor realmente selecionado
		this.selectedValue = (ElementoTabela) anObject;
		// A non-ElementoTabela item throws ClassCastException on the cast above.
		if (selectedValue != null) {
			//delega a descrição do elemento
			this.delegeteEditor.setItem(this.selectedValue.getConteudo(1));
		} else {
			//delega a ausência de valor
			this.delegeteEditor.setItem(null);
		}
	}

	@Override
	public final Object getItem() {
		//retorna o texto do editor (descrição do elemento selecionado ou texto digitado)
		// Returns the description text, not the element, so typed text and the model's string
		// lookup line up.
		return this.delegeteEditor.getItem();
	}

	@Override
	public final void selectAll() {
		//seleciona todo o texto do editor
		this.delegeteEditor.selectAll();
	}

	@Override
	public final void addActionListener(ActionListener l) {
		//delega o listener
		this.delegeteEditor.addActionListener(l);
	}

	@Override
	public final void removeActionListener(ActionListener l) {
		//delega o listener
		this.delegeteEditor.removeActionListener(l);
	}
}
