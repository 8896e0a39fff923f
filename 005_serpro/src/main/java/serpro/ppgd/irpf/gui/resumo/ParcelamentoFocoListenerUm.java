/*
 * Focus listener that sets the shared ControleAlertas.alertasHabilitados flag back to true
 * whenever its component gains focus; the constructor's panel argument is not kept.
 */
package serpro.ppgd.irpf.gui.resumo;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import serpro.ppgd.irpf.ControleAlertas;

final class ParcelamentoFocoListenerUm extends FocusAdapter {
    ParcelamentoFocoListenerUm(PainelAbaParcelamento painelAbaParcelamento) {}

    @Override
    public final void focusGained(FocusEvent focusEvent) {
        ControleAlertas.alertasHabilitados = true;
    }
}
