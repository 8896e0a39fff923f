package serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis;

import classes.PanelRenderer;

import javax.swing.JPanel;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoCPGC;
import serpro.ppgd.irpf.gui.InformacaoRenderer;
import serpro.ppgd.irpf.gui.SortableTable;
import serpro.ppgd.negocio.Informacao;

/**
 * Table that draws panel cells and Informacao cells with their own renderers.
 */
public final class TabelaGCapBensMoveis extends SortableTable {
    public TabelaGCapBensMoveis() {
        this.setupRenderers();
    }

    @Override
    protected final void setupRenderers() {
        this.setDefaultRenderer(JPanel.class, new PanelRenderer());
        this.setDefaultRenderer(Informacao.class, new InformacaoRenderer(true));
    }

    /**
     * Any model change replaces the model with a monthly table over a new, empty collection.
     */
    @Override
    protected final void onModelChanged() {
        // With an empty collection every data cell is null, so only the month labels appear.
        this.setModel(new ModeloCPGCMeses(new ColecaoCPGC()));
    }
}
