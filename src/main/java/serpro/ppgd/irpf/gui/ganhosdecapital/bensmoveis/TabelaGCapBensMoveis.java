/*
 * Table for the monthly capital-gain grid. It registers cell renderers for JPanel and Informacao
 * cells, and on setup installs a ModeloCPGCMeses over a newly created ColecaoCPGC.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis;

import classes.SelectionAwareCellRenderer;

import javax.swing.JPanel;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoCPGC;
import serpro.ppgd.irpf.gui.CellRenderer;
import serpro.ppgd.irpf.gui.BaseTable;
import serpro.ppgd.negocio.Informacao;

public final class TabelaGCapBensMoveis extends BaseTable {
    public TabelaGCapBensMoveis() {
        this.configureRenderers();
    }

    @Override
    protected final void configureRenderers() {
        this.setDefaultRenderer(JPanel.class, new SelectionAwareCellRenderer());
        this.setDefaultRenderer(Informacao.class, new CellRenderer(true));
    }

    @Override
    protected final void onSetup() {
        // The new collection backs the model until setColecao replaces it.
        this.setModel(new ModeloCPGCMeses(new ColecaoCPGC()));
    }
}
