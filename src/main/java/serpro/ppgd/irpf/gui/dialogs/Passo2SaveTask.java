/*
 * Runs the backup write after a file chooser closes: only an APPROVE_OPTION result builds a
 * BackupWriter for the panel and the chosen file and writes it, and run always returns null.
 */
package serpro.ppgd.irpf.gui.dialogs;

import javax.swing.JFileChooser;

import serpro.ppgd.infraestrutura.util.Tarefa;

final class Passo2SaveTask extends Tarefa {
	private final int mode;
	private final JFileChooser chooser;
	private PainelGravarCopiaSegurancaPasso2 panel;
		
	Passo2SaveTask(PainelGravarCopiaSegurancaPasso2 passo, int modo, JFileChooser selecionador) {
		panel = passo;
		mode = modo;
		chooser = selecionador;
	}
	
	public final Object run() {
		if (mode == JFileChooser.APPROVE_OPTION) {
			BackupWriter copia =
			new BackupWriter(panel, chooser.getSelectedFile());
			copia.write();
		}
		
		return null;
	}
}
