/*
 * Read-only table of acquirers. onSetup, a hook of BaseTable, installs an AdquirentesTableModel
 * over a newly created ColecaoAdquirentes.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoAdquirentes;
import serpro.ppgd.irpf.gui.BaseTable;

public final class TabelaAdquirentes extends BaseTable {

	public TabelaAdquirentes() {
		super();
		// The headers "CPF/CNPJ" and "Nome" come from AdquirentesTableModel.getColumnName.
	}

	@Override
	protected final void onSetup() {
		this.setModel(new AdquirentesTableModel(new ColecaoAdquirentes()));
	}
}
