/*
 * On each notification, re-fires the area-total observers of the Imovel. It then copies column 1
 * of the selected municipality, with accents removed, into nomeMunicipio, or clears nomeMunicipio
 * when no municipality is selected.
 */
package serpro.ppgd.itr.imovel;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.util.UtilitariosString;

final class ObservadorNomeMunicipio extends Observador {
    private Imovel imovel;

    ObservadorNomeMunicipio(Imovel imovelAux) {
        super();
        this.imovel = imovelAux;
    }

    public final void notifica(Object informacao, String informacaoDerivada, Object valorOrigem, Object valorAtualizado) {

        imovel.getAreaTotal().disparaObservadores();

        if (!imovel.municipio.isVazio()) {
            imovel.nomeMunicipio.setConteudo(UtilitariosString
                    .removeAcentos(imovel.municipio.getConteudoAtual(1)));
        } else {
            imovel.nomeMunicipio.clear();
        }
    }

}
