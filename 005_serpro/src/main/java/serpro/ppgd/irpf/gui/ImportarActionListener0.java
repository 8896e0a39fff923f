package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImportarActionListener0 implements ActionListener {


	private PainelImportarProgramasIRPF irpf;

	ImportarActionListener0(PainelImportarProgramasIRPF irpf) {
		this.irpf = irpf;
	}
	
	public final void actionPerformed(ActionEvent actionevent) {
		// Forwards to the panel's synthetic accessor 000.
		PainelImportarProgramasIRPF.access$000(this.irpf, actionevent);
	}
    
}
