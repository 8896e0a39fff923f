/*
 * Keeps the main-occupation field in step with the occupation nature on each notification: it is
 * enabled by default, cleared and disabled for "81", and marked valid for edit for the six codes
 * that do not need it.
 */
package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.negocio.Observador;

final class OcupacaoPrincipalObserver extends Observador {

    private Contribuinte contribuinte;

    OcupacaoPrincipalObserver(Contribuinte contribuinte) {
        this.contribuinte = contribuinte;
    }

    public final void notifica(Object observado, String propriedade, Object valorAntigo, Object valorNovo) {
        // Enabling first means that moving from "81" to any other code turns the field back on.
        this.contribuinte.ocupacaoPrincipal.setHabilitado(true);
        String natureza;
        // Codes outside the six listed and other than "81" only get the enabling above.
        if(!(natureza = this.contribuinte.naturezaOcupacao.asString()).equals("13") && !natureza.equals("14") && !natureza.equals("61") && !natureza.equals("62") && !natureza.equals("71") && !natureza.equals("72")) {
            if(natureza.equals("81")) {
                this.contribuinte.ocupacaoPrincipal.clear();
                this.contribuinte.ocupacaoPrincipal.setHabilitado(false);
            }

        }else{
            this.contribuinte.ocupacaoPrincipal.sinalizaValidoEdit();
        }
    }
}
