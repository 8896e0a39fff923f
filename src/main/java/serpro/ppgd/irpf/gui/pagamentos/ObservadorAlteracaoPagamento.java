package serpro.ppgd.irpf.gui.pagamentos;

import serpro.ppgd.negocio.Observador;

/**
 * Observador das alterações nos dados da tela de pagamentos. Repassa ao painel
 * os valores alterados.
 */
final class ObservadorAlteracaoPagamento extends Observador {
    /** Painel de detalhe de pagamentos */
    private PainelPagamentosDetalhe painel;

    /**
     * Construtor da classe
     *
     * @param pagamentos
     */
    ObservadorAlteracaoPagamento(PainelPagamentosDetalhe pagamentos) {
        this.painel = pagamentos;
    }

    /**
     * Notifica o painel de pagamento que ocorreu modificação
     *
     * @param objeto
     *            Objeto que está sendo alterado
     * @param propriedade
     *            Propriedade que está sendo alterada
     * @param valorAntigo
     *            Valor a ser substituído
     * @param valorNovo
     *            Novo valor
     */
    public final void notifica(Object objeto, String propriedade, Object valorAntigo, Object valorNovo) {
        // A null old value counts as no change, so the first assignment of a value is never
        // reported to the panel. Equal old and new values are skipped as well.
        if (valorAntigo == null || valorAntigo.equals(valorNovo)) return; // Não houve modificação nos dados
        // The panel receives the new value as text together with the type of the payment being
        // edited.
        painel.marcaAlteracaoPagamento(valorNovo.toString(), painel.getPagamento().getTipo().asString());
    }
}
