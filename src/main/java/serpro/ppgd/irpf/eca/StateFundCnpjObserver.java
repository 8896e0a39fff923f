/*
 * When the fund type is "E" and a state is selected, fills cnpjFundo from the state table using
 * the unformatted uf value.
 */
package serpro.ppgd.irpf.eca;

import serpro.ppgd.negocio.Observador;

final class StateFundCnpjObserver extends Observador {
    private EstatutoCriancaAdolescente statute;

    StateFundCnpjObserver(EstatutoCriancaAdolescente statute) {
        this.statute = statute;
    }

    public final void notifica(Object source, String property, Object oldValue, Object newValue) {
        // Both conditions are needed, because a blank or whitespace-only uf would have no table
        // entry.
        if(this.statute.tipoFundo.naoFormatado().equals("E") && !this.statute.uf.naoFormatado().trim().isEmpty()) {
            this.statute.cnpjFundo.setConteudo(FundCnpjByState.cnpjForUf(this.statute.uf.naoFormatado()));
        }

    }
}
