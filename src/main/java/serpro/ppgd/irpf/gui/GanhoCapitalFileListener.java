package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GanhoCapitalFileListener implements ActionListener {


	private PainelImportarProgramasIRPF irpf;

	GanhoCapitalFileListener(PainelImportarProgramasIRPF irpf) {
		this.irpf = irpf;
	}
	
	public final void actionPerformed(ActionEvent actionevent) {
		// Forwards to the panel's escolherArquivosGanhoCapital.
		PainelImportarProgramasIRPF.escolherArquivosGanhoCapital(this.irpf, actionevent);
	}
    
}
