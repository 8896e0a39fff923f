/*
 * Observer that ignores the notification's arguments and makes the contribuinte panel call
 * ajustarModificacaoDados on every change it is told of.
 */
package serpro.ppgd.itr.gui.contribuinte;

import serpro.ppgd.negocio.Observador;

class RefreshPainelObserver extends Observador {

    private PainelContribuinte painel;

    RefreshPainelObserver(PainelContribuinte painel) {
        this.painel = painel;
    }

    public void notifica(Object objeto, String propriedade, Object valorAntigo, Object valorNovo) {
        painel.ajustarModificacaoDados();
    }
}
