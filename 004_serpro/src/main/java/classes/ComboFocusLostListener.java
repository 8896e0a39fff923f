/*
 * Handles focus loss on the owner's combo box when focus moves to another component and the
 * owner's focus-lost flag is on. Editor text that matches no item either selects the only item or
 * clears the editor, the field content and the popup. With impeditive validators present, a failed
 * verificaValidacoesImpeditivas check returns before applySelection and chamaValidacao run.
 */
package classes;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import serpro.ppgd.negocio.ElementoTabela;

final class ComboFocusLostListener extends FocusAdapter {

	private ComboBoxField owner;
	
	ComboFocusLostListener(ComboBoxField owner) {
		this.owner = owner;
	}
	
	@Override
	public final void focusLost(FocusEvent e) {  
    if (e.getOppositeComponent() == null)
      return;
    
    if (!owner.isFocusLostAtivo())
      return;
    
  	if (!owner.combo.getEditorField().getText().isEmpty() && owner.combo.getSelectedIndex() == -1) {
      if (owner.combo.getItemCount() == 1)
        owner.combo.setSelectedIndex(0);
      else {
        owner.combo.getEditorField().setText("");
        owner.campo.setConteudo("");
        owner.combo.setPopupVisible(false);  
      }
  	}
  	
  	if (!owner.getInformacao().getListaValidadoresImpeditivos().isEmpty()) {
    	ElementoTabela selectedItem = (ElementoTabela)owner.combo.getModel().getSelectedItem();
    	if(!owner.verificaValidacoesImpeditivas(selectedItem))
  			return;
    	owner.applySelection();
  	}
  	owner.chamaValidacao();
	}
}
