/*
 * Makes the select-all checkbox drive the others: on each action, every JCheckBox in
 * painelCheckboxes is set to marcarTodos' current state.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

final class SelecaoImpressaoTodosActionListener implements ActionListener {
    private PainelSelecaoTipoImpressaoNova checkBoxTodos;
    
    
    SelecaoImpressaoTodosActionListener(PainelSelecaoTipoImpressaoNova painel){
        this.checkBoxTodos = painel;
    }

    @Override
    public final void actionPerformed(final ActionEvent e) {
        final boolean selecionado = this.checkBoxTodos.marcarTodos.isSelected();
        for( int i = 0, quantidade = this.checkBoxTodos.painelCheckboxes.getComponentCount(); i < quantidade; i++ ){
            final Component c = this.checkBoxTodos.painelCheckboxes.getComponent( i );
            // marcarTodos is skipped because it may sit in the same container, and components that
            // are not checkboxes are left alone.
            if( c instanceof JCheckBox && !c.equals( this.checkBoxTodos.marcarTodos ) ){
                ((JCheckBox) c).setSelected( selecionado );
            }
        }
    }
}
