/*
 * Reacts when a combo edit field loses focus to another component. It first settles typed text
 * that matched no item, then runs the blocking validators on the selected table element, and
 * finally runs the field's general validation. The owning ComboEditCampo is the shared state: its
 * combo and campo members are read and written directly.
 */
package classes;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import serpro.ppgd.negocio.ElementoTabela;

final class CampoComboFocusListener extends FocusAdapter {
    private ComboEditCampo campo = null;

    CampoComboFocusListener(ComboEditCampo campo) {
        this.campo = campo;
    }

    @Override
    public final void focusLost(FocusEvent focusEvent) {
        // A null opposite component means focus did not pass to another component, so nothing
        // runs; the field can also switch this handling off.
        if (focusEvent.getOppositeComponent() == null || !campo.isFocusLostAtivo()) {
            return;
        }

        if (!campo.combo.getCampoTexto().getText().isEmpty() && campo.combo.getSelectedIndex() == -1) {
            // Typed text with no selection is resolved: a single item is picked automatically,
            // otherwise the text, the stored value and the popup are all cleared.
            if (campo.combo.getItemCount() == 1) {
                campo.combo.setSelectedIndex(0);
            }
            else {
                campo.combo.getCampoTexto().setText("");
                campo.campo.setConteudo("");
                campo.combo.setPopupVisible(false);
            }
        }

        if (!campo.getInformacao().getListaValidadoresImpeditivos().isEmpty()) {
            Object item = campo.combo.getModel().getSelectedItem();
            ElementoTabela elemento = (ElementoTabela) item;
            // When the blocking check returns false, the value is not stored and the general
            // validation below is skipped too.
            if (!campo.verificaValidacoesImpeditivas(elemento)) {
                return;
            }

            campo.updateValue();
        }

        campo.chamaValidacao();
    }
}
