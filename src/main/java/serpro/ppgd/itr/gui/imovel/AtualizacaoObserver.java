/*
 * Calls IconLoader.notificarAlteracao on every observed change, whatever the source object, field
 * name or old and new values are.
 */
package serpro.ppgd.itr.gui.imovel;

import classes.IconLoader;
import serpro.ppgd.negocio.Observador;

class AtualizacaoObserver extends Observador {
    AtualizacaoObserver(PainelImovel painelImovel){
    }

    public void notifica(Object obj, String campo, Object conteudoAntes, Object conteudoApos) {
        IconLoader.notificarAlteracao();
    }
}
