package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AtividadeRuralFileListener implements ActionListener {


	private PainelImportarProgramasIRPF irpf;

	AtividadeRuralFileListener(PainelImportarProgramasIRPF irpf) {
		this.irpf = irpf;
	}
	
	public final void actionPerformed(ActionEvent actionevent) {
		// Forwards to the panel's escolherArquivoAtividadeRural.
		PainelImportarProgramasIRPF.escolherArquivoAtividadeRural(this.irpf, actionevent);
	}
    
}
