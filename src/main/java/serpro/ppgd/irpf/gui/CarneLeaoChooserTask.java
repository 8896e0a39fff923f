/*
 * Tarefa that opens the supplied chooser's open dialog, parented on the platform main window, and
 * returns its approve, cancel or error code as an Integer.
 */
package serpro.ppgd.irpf.gui;

import javax.swing.JFileChooser;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.Tarefa;

final class CarneLeaoChooserTask extends Tarefa {

    private final JFileChooser chooser;

    CarneLeaoChooserTask(PainelImportarProgramasIRPF painelimportarprogramasirpf, 
    		JFileChooser fileChooser) {
        chooser = fileChooser;
    }

    public final Object run() {
        return new Integer(chooser.showOpenDialog(
        		PlataformaPPGD.getPlataforma().getJanelaPrincipal()));
    }
}
