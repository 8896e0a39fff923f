/*
 * Pads a one-character occupation nature code with a leading zero whenever the observed field
 * notifies a change.
 */
package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.negocio.Observador;

final class NaturezaOcupacaoZeroPadObserver extends Observador {

    private Contribuinte contribuinte;

    NaturezaOcupacaoZeroPadObserver(Contribuinte contribuinte) {
        this.contribuinte = contribuinte;
    }

    public final void notifica(Object observado, String propriedade, Object valorAntigo, Object valorNovo) {
        // Example: "7" becomes "07"; empty values and values with two or more characters are left
        // alone.
        if(this.contribuinte.getNaturezaOcupacao().getConteudoFormatado().trim().length() == 1) {
            String natureza = this.contribuinte.getNaturezaOcupacao().getConteudoFormatado().trim();
            natureza = "0" + natureza;

            // If setConteudo notifies this observer again, the content now has two characters, so
            // no further change is made.
            this.contribuinte.getNaturezaOcupacao().setConteudo(natureza);
        }
    }
}
