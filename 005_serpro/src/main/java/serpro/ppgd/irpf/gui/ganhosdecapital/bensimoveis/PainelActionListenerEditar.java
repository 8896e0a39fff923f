/*
 * Passes every action event it receives, unchanged, to editar on the PainelGCapBensImoveisLista2
 * given to its constructor.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PainelActionListenerEditar implements ActionListener {
    private PainelGCapBensImoveisLista2 painel;
    
    PainelActionListenerEditar(PainelGCapBensImoveisLista2 painel) {
        this.painel = painel;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        painel.editar(evt);
    }
}
