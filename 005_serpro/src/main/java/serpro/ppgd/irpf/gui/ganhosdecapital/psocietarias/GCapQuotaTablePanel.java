/*
 * A table over GCapQuotaTableModel, starting from an empty ColecaoGCapQuota, whose Informacao
 * cells are drawn by an InformacaoCellRenderer built with its no-argument constructor.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoGCapQuota;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.irpf.gui.InformacaoCellRenderer;
import serpro.ppgd.negocio.Informacao;

public final class GCapQuotaTablePanel extends BaseTable {

    @Override
    protected final void initModel() {
        setModel(new GCapQuotaTableModel(new ColecaoGCapQuota()));
    }

    @Override
    protected final void initRenderers() {
        super.setDefaultRenderer(Informacao.class, new InformacaoCellRenderer());
    }
}
