/*
 * Copies the label of the chosen nature code, from column 1 of the selected table row, into the
 * read-only name field. Choosing 2, for example, yields Desapropriação.
 */
package serpro.ppgd.irpf.ganhosdecapital.bensmoveis;

import serpro.ppgd.negocio.Observador;

final class NaturezaObservador extends Observador {
    private ItemDadosBemMovel item = null;

    NaturezaObservador(ItemDadosBemMovel item) {
        super();
        this.item = item;
    }

    public final void notifica(Object modelo, String nomeProp, Object valorAntigo, Object valorAtual) {
        item.getNomeNaturezaOperacao().setConteudo(item.getNaturezaOperacao().getConteudoAtual(1));
    }
}
