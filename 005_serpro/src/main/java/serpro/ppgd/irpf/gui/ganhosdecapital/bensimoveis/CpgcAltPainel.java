/*
 * Builds a table whose model is a CpgcAltTableModel over a new ColecaoCPGC. Its constructor
 * registers renderers so JPanel cells draw through RenderizadorPainel and Informacao cells through
 * RenderizadorInformacao built with true. It matches CpgcPainel except for the model class.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import classes.RenderizadorPainel;

import javax.swing.JPanel;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoCPGC;
import serpro.ppgd.irpf.gui.RenderizadorInformacao;
import serpro.ppgd.irpf.gui.TabelaNegocio;
import serpro.ppgd.negocio.Informacao;

public final class CpgcAltPainel extends TabelaNegocio {

    public CpgcAltPainel() {
        configurarRenderizadores();
    }
    
    @Override
    protected final void configurarRenderizadores() {
        setDefaultRenderer(JPanel.class, new RenderizadorPainel());
        setDefaultRenderer(Informacao.class, new RenderizadorInformacao(true));
    }

    @Override
    protected final void configurarModelo() {
        setModel(new CpgcAltTableModel(new ColecaoCPGC()));
    }
}
