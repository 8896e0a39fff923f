/*
 * Action listener that passes each action event, along with the panel it was built for, to the
 * static PainelImportarProgramasIRPF.importar.
 */
package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImportarListener implements ActionListener {


	private PainelImportarProgramasIRPF irpf;

	ImportarListener(PainelImportarProgramasIRPF irpf) {
		this.irpf = irpf;
	}
	
	public final void actionPerformed(ActionEvent actionevent) {
		// Forwards to the panel's importar.
		PainelImportarProgramasIRPF.importar(this.irpf, actionevent);
	}
    
}
