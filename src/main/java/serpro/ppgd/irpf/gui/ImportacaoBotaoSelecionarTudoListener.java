package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The Selecionar Tudo button of PainelConfirmacaoImportacao. */
final class ImportacaoBotaoSelecionarTudoListener implements ActionListener {

	private final PainelConfirmacaoImportacao painel;

	ImportacaoBotaoSelecionarTudoListener(PainelConfirmacaoImportacao painel) {
		this.painel = painel;
	}

	public void actionPerformed(ActionEvent evento) {
		painel.btnSelectAllActionPerformed(evento);
	}
}
