package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button events from the import result panel to its handler.
 */
final class ResultadoAnoAnteriorListener implements ActionListener {
	private PainelResultadoImportacaoAnoAnterior anterior;
	
	ResultadoAnoAnteriorListener(PainelResultadoImportacaoAnoAnterior anterior) {
		this.anterior = anterior;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		anterior.botaoOkActionPerformed(event);
	}

}
