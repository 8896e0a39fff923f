package serpro.ppgd.irpf.gui.pagamentos;

import serpro.ppgd.gui.xbeans.GroupPanelEvent;
import serpro.ppgd.gui.xbeans.GroupPanelListener;

/**
 * Listener de atualização do painel de grupo do painel de detalhe de
 * pagamentos.
 */
final class PainelGrupoListener implements GroupPanelListener {

    private PainelPagamentosDetalhe painel;

    /**
     * Construtor da classe
     *
     * @param detalhe
     */
    PainelGrupoListener(PainelPagamentosDetalhe detalhe) {
        this.painel = detalhe;
    }

    /**
     * Repassa o evento de atualização do painel para ser tratado no painel de
     * detalhe de pagamentos
     *
     * @param evt
     *            Evento de atualização do painel
     */
    public final void atualizaPainel(GroupPanelEvent evt) {
        // No handling happens here. This listener only connects the group panel to the detail
        // panel, which decides how to react to the update.
        this.painel.disparaEventoMudancaPainel(evt);
    }
}
