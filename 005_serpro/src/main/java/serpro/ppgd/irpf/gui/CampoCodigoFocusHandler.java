/*
 * Keeps a code field and its description in step with focus. Gaining focus queues OkKeyListener on
 * the event thread. Losing focus copies the typed text into the panel's information and fills the
 * description from the Codigo only when validation passes.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.SwingUtilities;

import serpro.ppgd.negocio.Codigo;

final class CampoCodigoFocusHandler extends FocusAdapter {

    final CodigoEditPanel panel;

    CampoCodigoFocusHandler(CodigoEditPanel portcodigopanel) {
        this.panel = portcodigopanel;
    }

    public final void focusGained(FocusEvent focusEvent) {
        SwingUtilities.invokeLater(new OkKeyListener(this));
    }

    public final void focusLost(FocusEvent focusEvent) {
        panel.setIdentificacaoFoco(false);
        // Observers stay off while content and display are rewritten, and are switched back on as
        // the last step; a failed validation leaves both texts blank.
        panel.setObservadorAtivo(false);
        panel.getInformacao().setConteudo(panel.codigoField.getText());
        String s = "";
        String s1 = "";
        if(panel.chamaValidacao()) {
            s = panel.getInformacao().getConteudoFormatado();
            s1 = ((Codigo)panel.campo).getConteudoAtual(3);
        }
        panel.descricaoField.setText(s1);
        panel.updateDisplay(s, s1);
        panel.setObservadorAtivo(true);
    }
}
