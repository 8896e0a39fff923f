/*
 * Keeps the municipality name in step with the chosen municipality: when the observed code
 * changes, column 1 of its current table entry is copied into the entry's read-only name field,
 * whatever property or values are passed.
 */
package serpro.ppgd.irpf.ganhosdecapital.bensimoveis;

import serpro.ppgd.negocio.Observador;

/**
 * Tratamento no endereco do bem imovel
 */
final class ObservadorMunicipio extends Observador {

    private ItemDadosBemImovel imovel;

    /**
     * Construtor
     */
    ObservadorMunicipio(ItemDadosBemImovel imovel) {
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
        imovel.getEnderecoNomeMunicipio().setConteudo(imovel.getEnderecoMunicipio().getConteudoAtual(1));
    }

}
