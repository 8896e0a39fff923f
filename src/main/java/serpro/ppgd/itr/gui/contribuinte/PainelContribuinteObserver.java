/*
 * Observer that ignores the object, property and old and new values it is given, and on every
 * notification makes the contribuinte panel rerun atualizarComponentePessoa.
 */
package serpro.ppgd.itr.gui.contribuinte;

import serpro.ppgd.negocio.Observador;

public class PainelContribuinteObserver extends Observador {

    private PainelContribuinte painel;

    public PainelContribuinteObserver(PainelContribuinte painel) {
        this.painel = painel;
    }

    public void notifica(Object objeto, String propriedade, Object valorAntigo, Object valorNovo) {
        painel.atualizarComponentePessoa();
    }
}
