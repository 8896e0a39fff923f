/*
 * Shows an info icon with a tooltip when the dependent selector's field gains focus while it holds
 * no value. It hides the icon and clears the tooltip whenever that field loses focus.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.Mensagens;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

final class FocoDependenteListener implements FocusListener {

    private PainelAbaRendPFDependentesDetalhe detalhe;

    FocoDependenteListener(PainelAbaRendPFDependentesDetalhe detalhe) {
        this.detalhe = detalhe;
    }

    @Override
    public final void focusGained(FocusEvent event) {
        if (this.detalhe.editor.getInformacao().asString().equals("")) {
            this.detalhe.infoLabel.setVisible(true);
            this.detalhe.infoLabel.setToolTipText(Mensagens.getMensagem("dependente_info_listagem", new String[]{"Dependentes"}));
        }
    }

    @Override
    public final void focusLost(FocusEvent event) {
        this.detalhe.infoLabel.setVisible(false);
        this.detalhe.infoLabel.setToolTipText("");
    }
}
