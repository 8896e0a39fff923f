/*
 * A read-only table over CPGCTableModel, starting from an empty ColecaoCPGC. JPanel and Informacao
 * cells are drawn by their own renderers, and the header is a CPGCTableHeader. It matches
 * CPGCAlternativeTablePanel except for the 15% heading and the header class.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.psocietarias;

import classes.SelectionAwareCellRenderer;

import javax.swing.JPanel;
import javax.swing.table.JTableHeader;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoCPGC;
import serpro.ppgd.irpf.gui.InformacaoCellRenderer;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.negocio.Informacao;

public final class CPGCTablePanel extends BaseTable {

    @Override
    protected final void initModel() {
        setModel(new CPGCTableModel(new ColecaoCPGC()));
    }

    @Override
    protected final void initRenderers() {
        super.setDefaultRenderer(JPanel.class, new SelectionAwareCellRenderer());
        super.setDefaultRenderer(Informacao.class, new InformacaoCellRenderer(true));
    }

    /**
     * Called by JTable during construction, passing the table's own column model.
     */
    protected final JTableHeader createDefaultTableHeader() {
        return new CPGCTableHeader(this, super.columnModel);
    }
}
