/*
 * A read-only table built on CPGC20PercentTableModel over an empty ColecaoCPGC. Its header grows
 * to fit the multi-line HTML column titles through AutoHeightTableHeader, and cells of type JPanel
 * and Informacao get their own renderers.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import classes.SelectionAwareCellRenderer;

import javax.swing.JPanel;
import javax.swing.table.JTableHeader;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoCPGC;
import serpro.ppgd.irpf.gui.InformacaoCellRenderer;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.negocio.Informacao;

public final class CPGCAlternativeTablePanel extends BaseTable {

    @Override
    protected final void initModel() {
        setModel(new CPGC20PercentTableModel(new ColecaoCPGC()));
    }

    @Override
    protected final void initRenderers() {
        super.setDefaultRenderer(JPanel.class, new SelectionAwareCellRenderer());
        super.setDefaultRenderer(Informacao.class, new InformacaoCellRenderer(true));
    }

    /**
     * JTable calls this while the table is being constructed, so the header is built around the
     * table's own column model.
     */
    protected final JTableHeader createDefaultTableHeader() {
        return new AutoHeightTableHeader(this, super.columnModel);
    }
}
