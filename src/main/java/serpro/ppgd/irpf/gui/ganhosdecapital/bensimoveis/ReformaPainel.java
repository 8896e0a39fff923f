/*
 * Shows a ColecaoReforma through ReformaTableModel on a BaseTable, installing the model in onSetup
 * and a CellRenderer for Informacao cells in configureRenderers.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoReforma;
import serpro.ppgd.irpf.gui.CellRenderer;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.negocio.Informacao;

public final class ReformaPainel extends BaseTable {
    @Override
    protected final void onSetup() {
        setModel(new ReformaTableModel(new ColecaoReforma()));
    }

    @Override
    protected final void configureRenderers() {
        setDefaultRenderer(Informacao.class, new CellRenderer());
    }
}
