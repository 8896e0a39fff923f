/*
 * Copies the label of the chosen operation type, column 1 of the table from
 * getListaNaturezaOperacao, into the entry's read-only nomeNaturezaOperacao whenever the operation
 * code changes.
 */
package serpro.ppgd.irpf.ganhosdecapital.bensimoveis;

import serpro.ppgd.negocio.Observador;

final class ObservadorNaturezaOperacao extends Observador {

    private ItemDadosBemImovel imovel;

    /**
     * Construtor
     */
    ObservadorNaturezaOperacao(ItemDadosBemImovel imovel) {
        super();
        this.imovel = imovel;
    }

    /**
     * (non-Javadoc)
     * 
     * @see serpro.ppgd.negocio.Observador#notifica(java.lang.Object,
     *      java.lang.String, java.lang.Object, java.lang.Object)
     */
    public final void notifica(Object observado, String propriedade, Object anterior, Object atual) {
        imovel.getNomeNaturezaOperacao().setConteudo(imovel.getNaturezaOperacao().getConteudoAtual(1));
    }

}
