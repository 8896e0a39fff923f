/*
 * Shows the shared PainelSobre instance in a modal dialog titled with the current exercise.
 */
package serpro.ppgd.itr.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import serpro.ppgd.itr.gui.dialogs.PainelSobre;
import serpro.ppgd.negocio.ConstantesGlobais;

public class SobreAction extends ActionAb {

    @Override
    public void executarAcao(ActionEvent e) {
        IconLoader.exibirDialogo(PainelSobre.getInstance(), true, "Sobre o ITR " + ConstantesGlobais.EXERCICIO, false);
    }

}
