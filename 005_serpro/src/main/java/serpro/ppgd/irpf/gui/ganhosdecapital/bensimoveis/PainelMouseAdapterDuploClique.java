/*
 * Calls the panel's editar with a null event on a click whose count is exactly 2 while its tabela
 * has a row selected. Other click counts, and clicks with no selection (index −1), do nothing.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PainelMouseAdapterDuploClique extends MouseAdapter {
    private PainelGCapBensImoveisLista2 painel;
    
    PainelMouseAdapterDuploClique(PainelGCapBensImoveisLista2 painel) {
        this.painel = painel;
    }

    @Override
    public final void mouseClicked(MouseEvent e) {
        if (e.getClickCount() == 2 && painel.tabela.getSelectedRow() >= 0) {
            painel.editar(null);
        }
    }
}
