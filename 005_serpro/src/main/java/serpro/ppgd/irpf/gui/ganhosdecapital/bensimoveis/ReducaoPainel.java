/*
 * Shows a ColecaoReducao through ReducaoTableModel. Every Informacao cell renders with a
 * default-constructed RenderizadorInformacao, not the one built with true that the CPGC panels
 * use.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import serpro.ppgd.irpf.ganhosdecapital.ColecaoReducao;
import serpro.ppgd.irpf.gui.RenderizadorInformacao;
import serpro.ppgd.irpf.gui.TabelaNegocio;
import serpro.ppgd.negocio.Informacao;

public final class ReducaoPainel extends TabelaNegocio {

    @Override
    protected final void configurarModelo() {
        setModel(new ReducaoTableModel(new ColecaoReducao()));
    }

    @Override
    protected final void configurarRenderizadores() {
        setDefaultRenderer(Informacao.class, new RenderizadorInformacao());
    }
}
