/*
 * Reacts to a change of state code by loading that state's municipalities into the municipality
 * field's table and copying the state name into the entry.
 */
package serpro.ppgd.irpf.ganhosdecapital.bensimoveis;

import classes.Tabelas;

import java.util.List;

import serpro.ppgd.negocio.Observador;

/**
 * Tratamento no endereco do bem imovel
 */
final class ObservadorUf extends Observador {

    private ItemDadosBemImovel imovel;

    /**
     * Construtor
     */
    ObservadorUf(ItemDadosBemImovel imovel) {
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
        // Column 0 of the state entry is its code, the key for the municipality lookup; column 1,
        // read below, is the name.
        String uf = imovel.getEnderecoUF().getConteudoAtual(0);

        List municipios = Tabelas.obterMunicipios(uf, Tabelas.MUNICIPIOS);

        imovel.getEnderecoMunicipio().setColecaoElementoTabela(municipios);

        imovel.getEnderecoNomeUF().setConteudo(imovel.getEnderecoUF().getConteudoAtual(1));
    }

}
