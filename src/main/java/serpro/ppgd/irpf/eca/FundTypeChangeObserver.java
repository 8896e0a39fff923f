/*
 * Reacts to a change of fund type by setting which location fields are editable and resetting the
 * fund CNPJ. "V" and "N" clear and lock both municipio and uf. "N" also sets a fixed CNPJ. "E"
 * unlocks only uf, and "M" unlocks both fields. Any other value changes nothing.
 */
package serpro.ppgd.irpf.eca;

import serpro.ppgd.negocio.Observador;

final class FundTypeChangeObserver extends Observador {
    private EstatutoCriancaAdolescente statute;

    FundTypeChangeObserver(EstatutoCriancaAdolescente statute) {
        this.statute = statute;
    }

    public final void notifica(Object source, String property, Object oldValue, Object newValue) {
        if(newValue.toString().equals("V")) {
            this.statute.municipio.clear();
            this.statute.uf.clear();
            this.statute.municipio.setReadOnly(true);
            this.statute.uf.setReadOnly(true);
            // Clearing the CNPJ here keeps a fixed value left over from "N" from staying on the
            // record.
            this.statute.cnpjFundo.clear();
        } else if(newValue.toString().equals("N")) {
            this.statute.municipio.clear();
            this.statute.uf.clear();
            this.statute.municipio.setReadOnly(true);
            this.statute.uf.setReadOnly(true);
            this.statute.cnpjFundo.setConteudo("05478625000268");
        } else if(newValue.toString().equals("E")) {
            this.statute.municipio.clear();
            this.statute.municipio.setReadOnly(true);
            this.statute.uf.setReadOnly(false);
            this.statute.cnpjFundo.clear();
        } else if(newValue.toString().equals("M")) {
            // uf is cleared, so the user must pick the state again, which empties the municipio
            // list until a new state is chosen.
            this.statute.uf.clear();
            this.statute.uf.setReadOnly(false);
            this.statute.municipio.setReadOnly(false);
            this.statute.cnpjFundo.clear();
        }

    }
}
