package serpro.ppgd.irpf.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The OK button of PainelConfirmacaoImportacao: keeps the marked rows. */
final class ImportacaoBotaoOkListener implements ActionListener {

	private final PainelConfirmacaoImportacao painel;

	ImportacaoBotaoOkListener(PainelConfirmacaoImportacao painel) {
		this.painel = painel;
	}

	public void actionPerformed(ActionEvent evento) {
		painel.btnOkActionPerformed(evento);
	}
}
