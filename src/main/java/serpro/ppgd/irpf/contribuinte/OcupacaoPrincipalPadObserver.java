/*
 * Left-pads the main-occupation code with zeros to three characters after each notification,
 * leaving an empty value empty.
 */
package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.negocio.Observador;

final class OcupacaoPrincipalPadObserver extends Observador {
    private Contribuinte contribuinte;

    OcupacaoPrincipalPadObserver(Contribuinte contribuinte) {
        this.contribuinte = contribuinte;
    }

    public final void notifica(Object observado, String propriedade, Object valorAntigo, Object valorNovo) {
        String ocupacao = this.contribuinte.getOcupacaoPrincipal().getConteudoFormatado().trim();

        // Examples: "7" becomes "007" and "42" becomes "042"; four or more characters stay
        // unchanged.
        while(!ocupacao.equals("") && ocupacao.length() < 3) {
            ocupacao = "0" + ocupacao;
        }

        // The trimmed value is written back every time, even when no zeros were added.
        this.contribuinte.getOcupacaoPrincipal().setConteudo(ocupacao);
    }
}
