/*
 * Keeps the previous-year flag of a shareholding item in step with its sale date.
 * ItemDadosPSocietarias registers it on dataAlienacao, and on each notification it recomputes the
 * flag from the current date, ignoring the event arguments.
 */
package serpro.ppgd.irpf.ganhosdecapital.psocietarias;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Observador;

final class DataAlienacaoAnoObservador extends Observador {
    private ItemDadosPSocietarias item = null;

    DataAlienacaoAnoObservador(ItemDadosPSocietarias item) {
        super();
        this.item = item;
    }

    public final void notifica(Object modelo, String nomeProp, Object valorAntigo, Object valorAtual) {
        // An empty date resets the flag to N; a year before EXERCICIO_ANTERIOR gives S, and any
        // later year gives N.
        if (!item.getDataAlienacao().isVazio()) {
            if ((new Integer(item.getDataAlienacao().getAno())).intValue() < (new Integer(ConstantesGlobais.EXERCICIO_ANTERIOR)).intValue()) {
                item.getIndAlienacaoAnoAnterior().setConteudo("S");
            } else {
                item.getIndAlienacaoAnoAnterior().setConteudo("N");
            }
        } else {
            item.getIndAlienacaoAnoAnterior().setConteudo("N");
        }
    }
}
