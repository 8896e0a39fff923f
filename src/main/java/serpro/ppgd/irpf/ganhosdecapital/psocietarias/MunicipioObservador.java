/*
 * Copies column 1 of the selected municipality row into the read-only nomeMunicipio each time the
 * municipality code changes.
 */
package serpro.ppgd.irpf.ganhosdecapital.psocietarias;

import serpro.ppgd.negocio.Observador;

final class MunicipioObservador extends Observador {
    private ItemDadosPSocietarias item = null;

    MunicipioObservador(ItemDadosPSocietarias item) {
        super();
        this.item = item;
    }

    public final void notifica(Object modelo, String nomeProp, Object valorAntigo, Object valorAtual) {
        item.getNomeMunicipio().setConteudo(item.getMunicipio().getConteudoAtual(1));
    }
}
