/*
 * A table over PSocietariasTableModel, whose collection is built from the declaration obtained
 * through IRPFFacade.getInstancia(); its columnTitles match the model's column names.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.ganhosdecapital.psocietarias.ColecaoPSocietarias;
import serpro.ppgd.irpf.gui.BaseTable;

public final class PSocietariasTablePanel extends BaseTable {
	
	public PSocietariasTablePanel() {		
		super();
		// Set after super() returns, so code run by the superclass constructor does not see these
		// titles.
		this.columnTitles = new String[] {"Item", "Rela\347\343o de participa\347\365es societ\341rias alienadas", "CPF"};
	}
	
    @Override
    protected final void initModel() {
        setModel(new PSocietariasTableModel(new ColecaoPSocietarias(IRPFFacade.getInstancia().getDeclaracao())));
    }
}
