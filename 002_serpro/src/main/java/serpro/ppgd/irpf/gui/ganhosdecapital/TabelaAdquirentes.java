package serpro.ppgd.irpf.gui.ganhosdecapital;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoAdquirentes;
import serpro.ppgd.irpf.gui.BaseTable;

public final class TabelaAdquirentes extends BaseTable {

	public TabelaAdquirentes() {
		super();
		// These headers repeat AdquirentesTableModel.getColumnName. Change both together.
		columnNames = new String[]{"CPF/CNPJ", "Nome"};
	}

	@Override
	protected final void createModel() {
		this.setModel(new AdquirentesTableModel(new ColecaoAdquirentes()));
	}
}
