/*
 * Tarefa that displays the held JFileChooser as an open dialog on the platform's main window and
 * returns the chosen result code as an Integer.
 */
package serpro.ppgd.irpf.gui;

import javax.swing.JFileChooser;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.Tarefa;

final class GanhoCapitalChooserTask extends Tarefa {

    private final JFileChooser chooser;

    GanhoCapitalChooserTask(PainelImportarProgramasIRPF painelimportarprogramasirpf, 
    		JFileChooser fileChooser) {
        chooser = fileChooser;
    }

    public final Object run() {
        return new Integer(chooser.showOpenDialog(
        		PlataformaPPGD.getPlataforma().getJanelaPrincipal()));
    }
}
