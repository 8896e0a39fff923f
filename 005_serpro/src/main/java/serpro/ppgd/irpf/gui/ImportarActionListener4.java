package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImportarActionListener4 implements ActionListener {


	private PainelImportarProgramasIRPF irpf;

	ImportarActionListener4(PainelImportarProgramasIRPF irpf) {
		this.irpf = irpf;
	}
	
	public final void actionPerformed(ActionEvent actionevent) {
		// Forwards to the panel's synthetic accessor 400.
		PainelImportarProgramasIRPF.access$400(this.irpf, actionevent);
	}
    
}
