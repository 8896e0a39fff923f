/*
 * Exits the program after the user confirms. It first tries to update the declaration and sends
 * any failure to the error handler, then exits even if that update failed.
 */
package serpro.ppgd.itr.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;

public class SairAction extends ActionAb {

	@Override
    public void executarAcao(ActionEvent e) {
        // Solicita confirmação para o usuario
        if (IconLoader.confirmar("111120")) {
            try {
                GerenciadorNavegacaoItr.atualizarDeclaracao();
            } catch (Exception ex) {
                GerenciadorNavegacaoItr.tratarErro(ex);
            }
            PlataformaPPGD.getPlataforma().exitPgd();
        }
    }

}
