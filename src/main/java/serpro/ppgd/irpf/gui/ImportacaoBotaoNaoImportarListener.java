package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The Não Importar button of PainelConfirmacaoImportacao. */
final class ImportacaoBotaoNaoImportarListener implements ActionListener {

	private final PainelConfirmacaoImportacao painel;

	ImportacaoBotaoNaoImportarListener(PainelConfirmacaoImportacao painel) {
		this.painel = painel;
	}

	public void actionPerformed(ActionEvent evento) {
		painel.btnNotImportActionPerformed(evento);
	}
}
