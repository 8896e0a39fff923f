/*
 * Picks which uf choice list is offered, based on the fund type.
 */
package serpro.ppgd.irpf.eca;

import classes.Tabelas;

import java.util.ArrayList;

import serpro.ppgd.negocio.Observador;

final class UfListObserver extends Observador {
    private EstatutoCriancaAdolescente statute;

    UfListObserver(EstatutoCriancaAdolescente statute) {
        this.statute = statute;
    }

    public final void notifica(Object source, String property, Object oldValue, Object newValue) {
        // An empty type or "N" gets an empty list, so no state can be selected.
        if(!this.statute.tipoFundo.isVazio() && !this.statute.tipoFundo.naoFormatado().equals("N")) {
            // "E" loads the state-fund table. Any other non-empty type, including "M" and "V",
            // loads the municipal-fund table, and both calls pass argument 1.
            if(this.statute.tipoFundo.naoFormatado().equals("E")) {
                this.statute.uf.setColecaoElementoTabela(Tabelas.obterUfsFundoEstadual(1));
            } else {
                this.statute.uf.setColecaoElementoTabela(Tabelas.obterUfsFundoMunicipal(1));
            }
        } else {
            this.statute.uf.setColecaoElementoTabela(new ArrayList());
        }

    }
}
