package serpro.ppgd.irpf.gui.pagamentos;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import serpro.ppgd.negocio.ElementoTabela;

/**
 * Listener do painel de detalhe de pagamentos. O evento em questão ocorre
 * quando um item da tabela é selecionado.
 */
final class SelecaoItemTabelaListener implements ItemListener {

    /** Painel de detalhe de pagamentos */
    private PainelPagamentosDetalhe painel;

    /**
     * Construtor da classe
     *
     * @param pagamentos
     */
    SelecaoItemTabelaListener(PainelPagamentosDetalhe pagamentos) {
        painel = pagamentos;
    }

    /**
     * Ao selecionar um item, o conteúdo da terceira coluna do elemento é
     * repassado ao painel.
     *
     * @param evt
     *            O evento ItemEvent encapsulando a opção escolhida
     */
    @Override
    public final void itemStateChanged(ItemEvent evt) {
        // Item listeners also receive DESELECTED events for the entry losing selection. Ignoring
        // those means the panel only sees the newly chosen item.
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            // Index 2 is the element's third column. The selected item must be an ElementoTabela
            // or this cast fails.
            String conteudo = ((ElementoTabela) evt.getItem()).getConteudo(2);
            painel.aplicaSelecao(conteudo);
        }

    }
}
