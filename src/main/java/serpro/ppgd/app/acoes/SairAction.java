/*
 * On confirmation, saves the current declaration, reporting but not stopping on save errors, then
 * exits the platform.
 */
package serpro.ppgd.app.acoes;

import classes.IconLoader;

import java.awt.event.ActionEvent;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.DeclarationSaver;

public class SairAction extends ActionAb {

	private static final long serialVersionUID = 1L;

	@Override
	public void executarAcao(ActionEvent evt) {

		// pede confirmação ao usuário
		if (IconLoader.confirmar("ConfirmarFecharPrograma")) {
			//Salva a declaração corrente
			try {
				DeclarationSaver.saveDeclaration();
			} catch (Exception e1) {
				DeclarationSaver.handleError(e1);
			}
			
			// segue a saída do programa
			if ((DeclarationSaver.isDeclaracaoAberta() == false) || DeclarationSaver.getCurrentPanel().canClose()) {
				PlataformaPPGD.getPlataforma().exitPgd();
			}
		}
	}
}
