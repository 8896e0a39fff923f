/*
 * Recomputes the taxable area as the total property area minus seven exempt areas, and then the
 * usable area as the taxable area minus the occupied area, whenever a watched value changes.
 */
package serpro.ppgd.itr.utilizacaoimovel;

import serpro.ppgd.negocio.Observador;

final class ObservadorAreaAproveitavel extends Observador {

    private DistribuicaoAreaImovel distribuicao;

    ObservadorAreaAproveitavel(DistribuicaoAreaImovel distribuicao) {
        this.distribuicao = distribuicao;
    }

    public final void notifica(Object objOrigem, String property, Object valorAntigo, Object valorNovo) {
        // Turns off this observer and the observers of both targets, so clearing and appending do
        // not trigger recursive recalculation.
        this.setAtivo(false);
        this.distribuicao.getAreaTributavel().setObservadoresAtivos(false);
        this.distribuicao.getAreaAproveitavel().setObservadoresAtivos(false);

        // Both targets are cleared first because append accumulates onto the current content.
        this.distribuicao.getAreaTributavel().clear();
        this.distribuicao.getAreaAproveitavel().clear();

        // Example: a total of 100, permanent preservation of 10, legal reserve of 20 and the other
        // areas empty gives a taxable area of 70; with 5 occupied, the usable area is 65.
        this.distribuicao.getAreaTributavel().append('+', this.distribuicao.getAreaTotalImovel());
        this.distribuicao.getAreaTributavel().append('-', this.distribuicao.getAreaPreservacaoPermanente());
        this.distribuicao.getAreaTributavel().append('-', this.distribuicao.getAreaReservaLegal());
        this.distribuicao.getAreaTributavel().append('-', this.distribuicao.getAreaReservaParticular());
        this.distribuicao.getAreaTributavel().append('-', this.distribuicao.getAreaInteresseEcologico());
        this.distribuicao.getAreaTributavel().append('-', this.distribuicao.getAreaServidaoFlorestal());
        this.distribuicao.getAreaTributavel().append('-', this.distribuicao.getAreaFlorestasNativas());
        this.distribuicao.getAreaTributavel().append('-', this.distribuicao.getAreaAlagada());

        // Must come after the taxable area is complete, since the usable area is derived from it.
        this.distribuicao.getAreaAproveitavel().append('+', this.distribuicao.getAreaTributavel());
        this.distribuicao.getAreaAproveitavel().append('-', this.distribuicao.getAreaOcupada());

        this.setAtivo(true);
        this.distribuicao.getAreaTributavel().setObservadoresAtivos(true);
        this.distribuicao.getAreaAproveitavel().setObservadoresAtivos(true);
        // Fired only once both values are final, so dependants such as the grade observer on the
        // usable area see consistent numbers.
        this.distribuicao.getAreaTributavel().disparaObservadores();
        this.distribuicao.getAreaAproveitavel().disparaObservadores();
    }

}
