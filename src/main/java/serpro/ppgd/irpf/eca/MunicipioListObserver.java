/*
 * Rebuilds the municipio choice list from the selected uf. It loads the municipal fund table for
 * that state unless uf is empty or the state is listed in estadosSemFundoMunicipal.
 */
package serpro.ppgd.irpf.eca;

import classes.Tabelas;

import java.util.ArrayList;

import serpro.ppgd.negocio.Observador;

final class MunicipioListObserver extends Observador {
    private EstatutoCriancaAdolescente statute;

    MunicipioListObserver(EstatutoCriancaAdolescente statute) {
        this.statute = statute;
    }

    public final void notifica(Object source, String property, Object oldValue, Object newValue) {
        if(this.statute.uf.isVazio()) {
            this.statute.municipio.setColecaoElementoTabela(new ArrayList());
        } else {
            // Column 0 of the selected uf entry is used as the key for the municipality table.
            String selectedUf = this.statute.uf.getConteudoAtual(0);
            if(!EstatutoCriancaAdolescente.estadosSemFundoMunicipal.contains(selectedUf)) {
                this.statute.municipio.setColecaoElementoTabela(Tabelas.obterMunicipios(selectedUf, Tabelas.FUNDOS_ECA_MUNICIPAIS));
            } else {
                this.statute.municipio.setColecaoElementoTabela(new ArrayList());
            }
        }

    }
}
