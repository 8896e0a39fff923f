/*
 * Asks for a destination directory and, if the user confirms, passes it to CopyWriter to save the
 * declarations selected in the panel; run returns null either way.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.JFileChooser;

import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.Tarefa;

final class SaveCopyTask extends Tarefa {
	
	private PainelGravarCopiaDeclaracaoTransmitida panel;
		
	SaveCopyTask(PainelGravarCopiaDeclaracaoTransmitida transmitida) {
		panel = transmitida;
	}
	
	public final Object run() {
		JFileChooser chooser;
		chooser = UtilitariosGUI.setFileChooserProperties("Gravação de Cópia de Segurança", "Procurar em:", "Gravar", "Gravar Cópia de Segurança");
		
		chooser.setApproveButtonText("Gravar");
		chooser.setMultiSelectionEnabled(false);
		chooser.setDialogType(JFileChooser.SAVE_DIALOG);
		chooser.setAcceptAllFileFilterUsed(false);
		// Only directories can be picked, and the chosen one becomes the path CopyWriter passes to
		// saveCopy for every selected row.
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		
		int resultado = chooser.showDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), "Gravar");
		/*
		 * Se o usuário escolheu pasta e pressionou o botão confirmar,
		 * grava as declarações selecionadas
		 */
		if (resultado == JFileChooser.APPROVE_OPTION) {
			CopyWriter writer = new CopyWriter(panel, chooser.getSelectedFile());
			writer.writeCopies();
		}
		
		return null;
	}
}
