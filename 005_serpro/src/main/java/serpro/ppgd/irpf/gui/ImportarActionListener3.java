package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImportarActionListener3 implements ActionListener {


	private PainelImportarProgramasIRPF irpf;

	ImportarActionListener3(PainelImportarProgramasIRPF irpf) {
		this.irpf = irpf;
	}
	
	public final void actionPerformed(ActionEvent actionevent) {
		// Forwards to the panel's synthetic accessor 300.
		PainelImportarProgramasIRPF.access$300(this.irpf, actionevent);
	}
    
}
