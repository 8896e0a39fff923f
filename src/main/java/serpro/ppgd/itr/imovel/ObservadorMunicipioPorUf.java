/*
 * Reloads the municipality choices of an Imovel on each notification, filling them from the
 * municipality table for the property's current UF. A null or blank UF leaves the list untouched.
 */
package serpro.ppgd.itr.imovel;

import classes.TabelaRegistry;

import serpro.ppgd.negocio.Observador;

final class ObservadorMunicipioPorUf extends Observador {
    private Imovel imovel;

    ObservadorMunicipioPorUf(Imovel imovelAux) {
        super();
        this.imovel = imovelAux;
    }

    public final void notifica(Object objeto, String string, Object valorOrigem, Object valorAtualizado) {
        final String uf = imovel.uf.getConteudoAtual(0);
        if (uf != null) {
            if (uf.trim().length() > 0) {
                // The old contents are cleared before the UF's municipalities are set.
                imovel.municipio.clear();
                imovel.municipio.setColecaoElementoTabela(TabelaRegistry.getMunicipios(uf.trim()));
            }
        }
    }

}
