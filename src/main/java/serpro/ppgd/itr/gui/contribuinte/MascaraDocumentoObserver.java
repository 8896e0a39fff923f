package serpro.ppgd.itr.gui.contribuinte;

import serpro.ppgd.negocio.Observador;

/**
 * Switches the phone mask between two forms each time the observed value changes.
 */
final class MascaraDocumentoObserver extends Observador {

    // Painel que observa
    private PainelContribuinte painel;

    MascaraDocumentoObserver(final PainelContribuinte painel) {
        this.painel = painel;
    }

    /**
     * Quando o valor observado mudar, altera a máscara do campo telefone de acordo
     * com o número de caracteres do novo valor.
     */
    public final void notifica(final Object objeto, final String propriedade,
            final Object valorAntigo, final Object valorNovo) {
        // Nove caracteres usam a máscara com cinco posições antes do hífen
        if (valorNovo.toString().trim().length() == 9) {
            painel.telefone.setMascara("*****-****");
        } else {
            painel.telefone.setMascara("****-*****");
        }
    }
}
