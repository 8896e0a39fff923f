package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImportarActionListener1 implements ActionListener {


	private PainelImportarProgramasIRPF irpf;

	ImportarActionListener1(PainelImportarProgramasIRPF irpf) {
		this.irpf = irpf;
	}
	
	public final void actionPerformed(ActionEvent actionevent) {
		// Forwards to the panel's synthetic accessor 100.
		PainelImportarProgramasIRPF.access$100(this.irpf, actionevent);
	}
    
}
