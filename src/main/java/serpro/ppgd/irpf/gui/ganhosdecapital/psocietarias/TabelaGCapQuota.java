/*
 * Configures a BaseTable that shows a ModeloGCapQuota over a new ColecaoGCapQuota.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoGCapQuota;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.irpf.gui.CellRenderer;
import serpro.ppgd.negocio.Informacao;

public final class TabelaGCapQuota extends BaseTable {

	/* (non-Javadoc)
	 * @see serpro.ppgd.irpf.gui.BaseTable#onModelChanged()
	 */
	@Override
	protected final void onSetup() {
		setModel(new ModeloGCapQuota(new ColecaoGCapQuota()));
	}

	/* (non-Javadoc)
	 * @see serpro.ppgd.irpf.gui.BaseTable#initRenderers()
	 */
	@Override
	protected final void configureRenderers() {
		// Only Informacao cells get a custom renderer, a CellRenderer from its no-argument
		// constructor; other classes keep the table's defaults.
		setDefaultRenderer(Informacao.class, new CellRenderer());
	}

}
