/*
 * When the parts radio is selected, queues a Swing task that sets print mode 1, enables the
 * checkboxes and enables OK.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

final class SelecaoImpressaoNovaActionListenerTwo implements ActionListener {
    /**
     * Package-private so SelecaoImpressaoNovaUpdateTaskTwo can reach the panel through this
     * listener.
     */
    PainelSelecaoTipoImpressaoNova selecaoImpressao;
    
    SelecaoImpressaoNovaActionListenerTwo(PainelSelecaoTipoImpressaoNova panel){
        this.selecaoImpressao = panel;
    }

    @Override
    public final void actionPerformed(final ActionEvent e) {
        if (this.selecaoImpressao.radioPartes.isSelected()) {
            SwingUtilities.invokeLater(new SelecaoImpressaoNovaUpdateTaskTwo(this));
        }
    }
}
