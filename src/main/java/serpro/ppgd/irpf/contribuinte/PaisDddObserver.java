/*
 * Adjusts the country and DDD fields when the exterior flag changes: NAO fixes the country to
 * "105" and allows a two-character DDD, and any other value clears the country and allows four
 * characters.
 */
package serpro.ppgd.irpf.contribuinte;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;

final class PaisDddObserver extends Observador {

    private Contribuinte contribuinte;

    PaisDddObserver(Contribuinte contribuinte) {
        this.contribuinte = contribuinte;
    }

    public final void notifica(Object observado, String propriedade, Object valorAntigo, Object valorNovo) {
        if(this.contribuinte.getExterior().asString().equals(Logico.NAO)) {
            this.contribuinte.pais.setConteudo("105");
            this.contribuinte.ddd.setMaximoCaracteres(2);
        }else{
            // Validators are switched off around clear() and back on afterwards, so clearing runs
            // with them inactive.
            this.contribuinte.pais.setValidadoresAtivos(false);
            this.contribuinte.pais.clear();
            this.contribuinte.pais.setValidadoresAtivos(true);
            this.contribuinte.ddd.setMaximoCaracteres(4);
        }

    }
}
