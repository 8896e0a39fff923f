/*
 * Shows the shared PainelSobre instance in a modal dialog titled with the application name and
 * version.
 */
package serpro.ppgd.app.acoes;

import classes.AppInfo;
import classes.UtilitariosGUI;

import java.awt.event.ActionEvent;

import serpro.ppgd.irpf.gui.dialogs.PainelSobre;

/**
 * Ação de Ajuda -> Sobre
 */
public class SobreAction extends ActionAb {
	private static final long serialVersionUID = 1L;

	public void executarAcao(ActionEvent event) {
		UtilitariosGUI.exibirDialogo(PainelSobre.getInstance(), true, getTitulo(), false);
	}

	private String getTitulo() {
		// For example, the name "IRPF" and version "1.0" give "Sobre o IRPF 1.0".
		return "Sobre o " + AppInfo.getNome() + " " + AppInfo.getVersao();
	}
	
	public boolean isDesabilitadoVersaoBeta() {
		return false;
	}

}
