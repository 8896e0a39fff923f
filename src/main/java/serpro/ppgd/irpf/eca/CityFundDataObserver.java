/*
 * When the fund type is "M", copies column 0 of the selected municipio entry into cnpjFundo and
 * column 2 into nomeMunicipio. For any other type it only clears nomeMunicipio and leaves
 * cnpjFundo as it is.
 */
package serpro.ppgd.irpf.eca;

import serpro.ppgd.negocio.Observador;

final class CityFundDataObserver extends Observador {
    private EstatutoCriancaAdolescente statute;

    CityFundDataObserver(EstatutoCriancaAdolescente statute) {
        this.statute = statute;
    }

    public final void notifica(Object source, String property, Object oldValue, Object newValue) {
        if(this.statute.tipoFundo.naoFormatado().equals("M")) {
            this.statute.cnpjFundo.setConteudo(this.statute.municipio.getConteudoAtual(0));
            this.statute.nomeMunicipio.setConteudo(this.statute.municipio.getConteudoAtual(2));
        } else {
            this.statute.nomeMunicipio.clear();
        }

    }
}
