package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MoedaEstrangeiraFileListener implements ActionListener {


	private PainelImportarProgramasIRPF irpf;

	MoedaEstrangeiraFileListener(PainelImportarProgramasIRPF irpf) {
		this.irpf = irpf;
	}
	
	public final void actionPerformed(ActionEvent actionevent) {
		// Forwards to the panel's escolherArquivosMoedaEstrangeira.
		PainelImportarProgramasIRPF.escolherArquivosMoedaEstrangeira(this.irpf, actionevent);
	}
    
}
