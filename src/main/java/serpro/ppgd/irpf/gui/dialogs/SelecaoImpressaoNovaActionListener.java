/*
 * When the whole-declaration radio is selected, queues a Swing task that sets print mode 0,
 * disables the checkboxes and enables OK.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

final class SelecaoImpressaoNovaActionListener implements ActionListener {
    /**
     * Package-private so SelecaoImpressaoNovaUpdateTask can reach the panel through this listener.
     */
    PainelSelecaoTipoImpressaoNova selecaoImpressao;
    
    SelecaoImpressaoNovaActionListener(PainelSelecaoTipoImpressaoNova panel){
        this.selecaoImpressao = panel;
    }

    @Override
    public final void actionPerformed(final ActionEvent e) {
        if (this.selecaoImpressao.radioTodaDeclaracao.isSelected()) {
            SwingUtilities.invokeLater(new SelecaoImpressaoNovaUpdateTask(this));
        }
    }
}
