/*
 * Writes copies of the transmitted declarations selected in the panel's table into one chosen
 * directory, with one panel.saveCopy call per selected row, while a progress dialog counts through
 * them. SaveCopyTask builds it with the directory from its chooser and calls writeCopies once. The
 * work sits between DeclarationSaver.beginTask and endTask, and endTask is in a finally block so
 * it runs even if a save throws.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.io.File;

import javax.swing.JOptionPane;
import javax.swing.table.TableRowSorter;

import classes.ProgressDialog;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.irpf.gui.DeclarationSaver;

final class CopyWriter {
	
	private PainelGravarCopiaDeclaracaoTransmitida panel;
		
	private File file;
	
	public CopyWriter(PainelGravarCopiaDeclaracaoTransmitida transmitida, File file) {
		panel = transmitida;
		this.file = null;
		this.file = file;
	}
	
	public final void writeCopies() {
		DeclarationSaver.beginTask();
		int[] selected = panel.table.getSelectedRows();
		int[] linhas = new int[selected.length];
		for (int i=0; i < linhas.length; i++) {
			// The selection gives view indices, which change when the table is sorted, so each one
			// is converted to a model index to pick the right declaration.
			linhas[i] = ((TableRowSorter) panel.table.getRowSorter()).convertRowIndexToModel(selected[i]);
		}
		
		ProgressDialog progresso = new ProgressDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), linhas.length, false, 500, "Gravando");
		
		try {
			boolean gravouRec = false;
			
			//Se for para gravar mais que 0 declarações transmitidas...
			if (linhas.length > 0) {
				String path = file.getPath();
				//Para cada declaração a ser gravada...
				for (int selectedRow = 0; selectedRow < linhas.length; selectedRow++) {
					// With 3 rows, the first pass sets the text "Gravando 1 de 3" and later passes
					// also move the bar to 2 and 3.
					if (selectedRow == 0) {
						progresso.setText("Gravando " + (selectedRow + 1) + " de " + linhas.length);
					}
					else {
						progresso.setProgress("Gravando " + (selectedRow + 1) + " de " + linhas.length, selectedRow + 1);
					}
					//Se o caminho do diretório escolhido não for vazio...
					if (path != "") {
						panel.saveCopy(linhas[selectedRow], path);
						gravouRec = true;
					}
				}
				// The success message appears only if at least one saveCopy call ran; otherwise
				// the cancelled message is shown.
				if (gravouRec == true) {
					JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), "Gravação concluída com sucesso.", "Informação",
					JOptionPane.INFORMATION_MESSAGE);
				}
				else {
					JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), "Gravação cancelada pelo usuário.", "Informação",
					JOptionPane.INFORMATION_MESSAGE);					
				}
			}
		} finally {
			// This runs even when nothing was selected, and then no message is shown.
			progresso.setProgress("Concluído", linhas.length);
			DeclarationSaver.endTask();
		}
	}
}
