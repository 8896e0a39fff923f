/*
 * When the UF changes, reloads the municipality options for that UF and copies the UF's label into
 * nomeUf.
 */
package serpro.ppgd.irpf.ganhosdecapital.psocietarias;

import classes.Tabelas;

import serpro.ppgd.negocio.Observador;

final class UfObservador extends Observador {
    private ItemDadosPSocietarias item = null;

    UfObservador(ItemDadosPSocietarias item) {
        super();
        this.item = item;
    }

    public final void notifica(Object modelo, String nomeProp, Object valorAntigo, Object valorAtual) {
        // Column 0 holds the code used to look up the municipalities, and column 1 the label shown
        // in nomeUf.
        String uf = item.getUf().getConteudoAtual(0);
        item.getMunicipio().setColecaoElementoTabela(Tabelas.obterMunicipios(uf, Tabelas.MUNICIPIOS));
        item.getNomeUf().setConteudo(item.getUf().getConteudoAtual(1));
    }
}
