/*
 * Keeps the previous-year flag of a movable-goods item in step with its sale date.
 * ItemDadosBemMovel registers it on the apuração sale date, and on each notification it recomputes
 * the flag from the current date, ignoring the event arguments.
 */
package serpro.ppgd.irpf.ganhosdecapital.bensmoveis;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Observador;

final class DataAlienacaoObservador extends Observador {
    private ItemDadosBemMovel item = null;

    DataAlienacaoObservador(ItemDadosBemMovel item) {
        super();
        this.item = item;
    }

    public final void notifica(Object modelo, String nomeProp, Object valorAntigo, Object valorAtual) {
        // An empty date resets the flag to N; a year before EXERCICIO_ANTERIOR gives S, and that
        // year or a later one gives N.
        if (!item.getDadosApuracao().getDataAlienacao().isVazio()) {
            if ((new Integer(item.getDadosApuracao().getDataAlienacao().getAno())).intValue() < (new Integer(ConstantesGlobais.EXERCICIO_ANTERIOR)).intValue()) {
                item.getIndAlienacaoAnoAnterior().setConteudo("S");
            } else {
                item.getIndAlienacaoAnoAnterior().setConteudo("N");
            }
        } else {
            item.getIndAlienacaoAnoAnterior().setConteudo("N");
        }
    }
}
