package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImportarActionListener2 implements ActionListener {


	private PainelImportarProgramasIRPF irpf;

	ImportarActionListener2(PainelImportarProgramasIRPF irpf) {
		this.irpf = irpf;
	}
	
	public final void actionPerformed(ActionEvent actionevent) {
		// Forwards to the panel's synthetic accessor 200.
		PainelImportarProgramasIRPF.access$200(this.irpf, actionevent);
	}
    
}
