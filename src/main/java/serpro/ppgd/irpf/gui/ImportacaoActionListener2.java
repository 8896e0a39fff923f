package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The Selecionar Tudo button of PainelConfirmacaoImportacao. */
final class ImportacaoActionListener2 implements ActionListener {

	private final PainelConfirmacaoImportacao painel;

	ImportacaoActionListener2(PainelConfirmacaoImportacao painel) {
		this.painel = painel;
	}

	public void actionPerformed(ActionEvent evento) {
		painel.btnSelectAllActionPerformed(evento);
	}
}
