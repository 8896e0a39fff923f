/*
 * Builds the monthly table backed by CpgcTableModel over a new ColecaoCPGC. Its constructor
 * registers RenderizadorPainel for JPanel cells and RenderizadorInformacao(true) for Informacao
 * cells, the same renderers CpgcAltPainel uses.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import classes.RenderizadorPainel;

import javax.swing.JPanel;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoCPGC;
import serpro.ppgd.irpf.gui.RenderizadorInformacao;
import serpro.ppgd.irpf.gui.TabelaNegocio;
import serpro.ppgd.negocio.Informacao;

public final class CpgcPainel extends TabelaNegocio {
    public CpgcPainel() {
        configurarRenderizadores();
    }
    
    @Override
    protected final void configurarRenderizadores() {
        setDefaultRenderer(JPanel.class, new RenderizadorPainel());
        setDefaultRenderer(Informacao.class, new RenderizadorInformacao(true));
    }

    @Override
    protected final void configurarModelo() {
        setModel(new CpgcTableModel(new ColecaoCPGC()));
    }
}
