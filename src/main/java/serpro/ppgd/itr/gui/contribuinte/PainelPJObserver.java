package serpro.ppgd.itr.gui.contribuinte;

import serpro.ppgd.negocio.Observador;

/**
 * Keeps the company panel's condominium share visibility in step with the property's condominium
 * answer.
 */
final class PainelPJObserver extends Observador {

    private PainelContribuintePJ painel;

    PainelPJObserver(PainelContribuintePJ painel) {
        this.painel = painel;
    }

    /**
     * Quando imóvel pertencer a condomínio mudar, altera a visibilidade dos campos de
     * acordo com a nova informação.
     */
    public final void notifica(final Object objeto, final String propriedade,
            final Object valorAntigo, final Object valorNovo) {

        // The new value is ignored; the panel reads the current answer again from the session.
        painel.atualizarCondominio();
    }
}
