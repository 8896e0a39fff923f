package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CarneLeaoFileListener implements ActionListener {


	private PainelImportarProgramasIRPF irpf;

	CarneLeaoFileListener(PainelImportarProgramasIRPF irpf) {
		this.irpf = irpf;
	}
	
	public final void actionPerformed(ActionEvent actionevent) {
		// Forwards to the panel's escolherArquivosCarneLeao.
		PainelImportarProgramasIRPF.escolherArquivosCarneLeao(this.irpf, actionevent);
	}
    
}
