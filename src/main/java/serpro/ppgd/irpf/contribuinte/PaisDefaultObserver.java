/*
 * Puts the country code "105" back into the country field whenever a notification carries a blank
 * new value.
 */
package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.negocio.Observador;

final class PaisDefaultObserver extends Observador {
    private Contribuinte contribuinte;

    PaisDefaultObserver(Contribuinte contribuinte) {
        this.contribuinte = contribuinte;
    }

    public final void notifica(Object observado, String propriedade, Object valorAntigo, Object valorNovo) {
        // Whitespace-only values count as blank after trim.
        if(valorNovo.toString().trim().isEmpty()) {
            this.contribuinte.getPais().setConteudo("105");
        }

    }
}
