package serpro.ppgd.irpf.gui;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/** Enables the OK button of PainelConfirmacaoImportacao while some row is marked. */
final class SelecaoTableModelListener implements TableModelListener {

	private final PainelConfirmacaoImportacao painel;

	SelecaoTableModelListener(PainelConfirmacaoImportacao painel) {
		this.painel = painel;
	}

	public void tableChanged(TableModelEvent evento) {
		painel.btnOk.setEnabled(((CheckboxTableModel) evento.getSource()).getSelecao().containsValue(Boolean.TRUE));
	}
}
