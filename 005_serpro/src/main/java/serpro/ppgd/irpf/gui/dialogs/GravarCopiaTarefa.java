/*
 * Asks the user for a destination directory and saves a backup copy there through GravadorCopia.
 * Cancelling the dialog saves nothing, and run always returns null.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.JFileChooser;

import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.Tarefa;

final class GravarCopiaTarefa extends Tarefa {
	private PainelGravarCopiaDeclaracaoTransmitida painel;

	GravarCopiaTarefa(PainelGravarCopiaDeclaracaoTransmitida transmitida) {
		painel = transmitida;
	}

	public final Object run() {
		JFileChooser chooser;
		(chooser = UtilitariosGUI.setFileChooserProperties(
				"Gravação de Cópia de Segurança", 
				"Procurar em:",
				"Gravar",
				"Gravar Cópia de Segurança")).setApproveButtonText("Gravar");
		chooser.setMultiSelectionEnabled(false);
		// Dialog type 1 is a save dialog, and selection mode 1 allows directories only, so
		// getSelectedFile yields a folder.
		chooser.setDialogType(1);
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.setFileSelectionMode(1);

		int result;
		// Only approval (0) starts the save.
		if ((result = chooser.showDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
				"Gravar")
				) == 0) {
			GravadorCopia gravador;
			(gravador = 
					new GravadorCopia(painel,
							chooser.getSelectedFile())).gravar();
		}

		return null;
	}
}
