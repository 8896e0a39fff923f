package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoReforma;
import serpro.ppgd.irpf.gui.RenderizadorInformacao;
import serpro.ppgd.irpf.gui.TabelaNegocio;
import serpro.ppgd.negocio.Informacao;

/**
 * Read-only table backed by a fresh, separate collection rather than one from the declaration.
 */
public final class ReformaPainel extends TabelaNegocio {
    @Override
    protected final void configurarModelo() {
        setModel(new ReformaTableModel(new ColecaoReforma()));
    }

    @Override
    protected final void configurarRenderizadores() {
        // Business values are drawn by the shared information renderer.
        setDefaultRenderer(Informacao.class, new RenderizadorInformacao());
    }
}
