package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The Não Importar button of PainelConfirmacaoImportacao. */
final class ImportacaoActionListener3 implements ActionListener {

	private final PainelConfirmacaoImportacao painel;

	ImportacaoActionListener3(PainelConfirmacaoImportacao painel) {
		this.painel = painel;
	}

	public void actionPerformed(ActionEvent evento) {
		painel.btnNotImportActionPerformed(evento);
	}
}
